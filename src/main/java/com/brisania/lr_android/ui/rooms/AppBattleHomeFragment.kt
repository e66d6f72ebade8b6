/*
 * Runs the App Battle home screen. onCreateView inflates the binding and reads the beast-mode
 * argument. onViewCreated then logs a screen-view event, publishes the flag, and either builds a
 * three-page tab pager or navigates to the home destination when the "app_battle" feature state is
 * not "visible". Tabs are built only outside beast mode. The pager and tab mediator are kept in
 * fields so releaseViews can clear them.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.brisania.lr_android.ui.rooms.tiles.app_battle.AppBattleBattlesTileFragment
import com.brisania.lr_android.ui.rooms.tiles.app_battle.AppBattleScheduleTileFragment
import com.brisania.lr_android.ui.rooms.tiles.app_battle.AppBattleWinnersTileFragment
import com.brisania.rewarded_play.R
import com.brisania.lr_android.viewmodels.MainViewModel as MessageSource
import app.NavigationHelper as NavigationController
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import app.FragmentListAdapter as AppBattlePagerAdapter
import o.BattleHomeBinding as FragmentAppBattleHomeBinding
import androidx.navigation.fragment.NavHostFragment
import o.ObservableFlag
import common.logEvent
import common.navigateTo

class AppBattleHomeFragment : BaseFragment<FragmentAppBattleHomeBinding>() {

    private val viewModel: MessageSource by activityViewModels()

    /**
     * Read from the "bundleBeastMode" argument; in beast mode the tabs are not set up.
     */
    private var beastMode = false

    /**
     * Starts false, so observers see false until onViewCreated copies beastMode into it.
     */
    private val beastModeLiveData = ObservableFlag(false)
    /**
     * Gives other code read access to the flag; only onViewCreated sets it.
     */
    fun getBeastModeLiveData(): ObservableFlag = beastModeLiveData

    private var pager: ViewPager2? = null
    private var tabMediator: TabLayoutMediator? = null

    private fun readArguments(args: Bundle?) {
        // A null bundle or a missing key both give false.
        beastMode = args?.getBoolean("bundleBeastMode") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppBattleHomeBinding.inflate(inflater, container, false)
        // Assigns this fragment to the binding's fragment variable before the root view is
        // returned.
        binding?.fragment = this
        // Must run here, because onViewCreated reads beastMode right after this.
        readArguments(arguments)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Analytics: screen view event
        viewModel.logEvent(
            "app_battle_home_viewed",
            "App Battle Home",
        )

        // Set after readArguments, so the flag carries the argument value rather than the initial
        // false.
        beastModeLiveData.set(beastMode)
        // Only show the tabs while the App Battle feature is visible; otherwise go back home.
        if (isAppBattleVisible()) {
            // In beast mode the pager keeps no adapter and the mediator stays null.
            if (!beastMode) setupTabs()
        } else {
            // Leaves the screen without building tabs, so releaseViews finds nothing to clear.
            NavigationController.navigateTo(NavHostFragment.findNavController(this), R.id.homeFragment)
        }
    }

    /**
     * Both fields are nulled, so a repeated call does nothing.
     */
    override fun releaseViews() {
        pager?.adapter = null
        pager = null
        tabMediator?.detach()
        tabMediator = null
    }

    // ------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------

    private fun isAppBattleVisible(): Boolean =
        (viewModel.getFeatureState("app_battle") ?: "not_available") == "visible"

    /**
     * Creates new page fragments on every call; their list order sets positions 0, 1 and 2, which
     * configureTab labels.
     */
    private fun setupTabs() {
        val fragments = arrayListOf<Fragment>(
            AppBattleBattlesTileFragment(),
            AppBattleWinnersTileFragment(),
            AppBattleScheduleTileFragment(),
        )
            // If the binding or either view is missing, the method returns early and tabMediator
            // stays null.
            val tl = binding?.tabLayout ?: return
            val vp = binding?.pager ?: return
            // Uses childFragmentManager and the view lifecycle, so the pages are tied to this
            // fragment's view rather than to the activity.
            vp.adapter = AppBattlePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragments)
            // attach() fills the TabLayout, calling configureTab once for each adapter position.
            tabMediator = TabLayoutMediator(tl, vp) { tab, position ->
                configureTab(tab, position)
            }
                .also { it.attach() }
    }

    /**
     * A position outside 0–2 leaves that tab without text; labels use Kotlin's locale-invariant
     * uppercase().
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.setText(getString(R.string.battles).uppercase())
            1 -> tab.setText(getString(R.string.winners).uppercase())
            2 -> tab.setText(getString(R.string.schedule).uppercase())
        }
    }

    companion object Tabs
}

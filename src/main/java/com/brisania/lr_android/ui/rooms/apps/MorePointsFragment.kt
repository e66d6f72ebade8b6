/*
 * Shows a swipeable pager of battle tiles with a dot indicator, driven by the battle view model's
 * player list and a feature status read from the main view model. On each list emission, the
 * status sets the availability and locked flags and decides whether the dots show, and a fresh
 * adapter is built and attached. Selecting a page moves the indicator's dot. A tile refresh runs a
 * points lookup whose result opens the battle home screen with a beast-mode argument. Tile
 * selection is handled by a separate callback that reads the view models exposed here.
 */
package com.brisania.lr_android.ui.rooms.apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import shared.BattleAdapter
import o.AppBattleInfo as BattleInfo
import o.BattleViewModel
import com.brisania.lr_android.viewmodels.MainViewModel as MessageSource
import common.AnalyticsViewModel
import o.MorePointsBinding
import app.NavigationHelper
import o.ObservableFlag

class MorePointsFragment : BaseFragment<MorePointsBinding>() {

    /**
     * Starts true; each player-list emission sets it false only when the status is
     * "not_available".
     */
    val isAvailable = ObservableFlag(true)
    /**
     * Starts true; each player-list emission sets it to whether the status equals "locked".
     */
    val isLocked = ObservableFlag(true)

    /**
     * These are activity-scoped, so the instances are shared with the activity's other fragments;
     * they are internal so the callback classes can reach them.
     */
    internal val battleViewModel: BattleViewModel by activityViewModels()
    internal val messageSource: MessageSource by activityViewModels()
    internal val analytics: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MorePointsBinding.inflate(inflater, container, false)
        // Lets the layout's data bindings observe live data with this fragment's lifecycle.
        binding?.lifecycleOwner = this
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeBattles()
        bindPageChanges()
    }


    override fun releaseViews() {
        // Detaching the adapter drops the pager's hold on it and on the refresh and selection
        // callbacks it was given, which reference this fragment.
        binding?.appBattleTileViewPager?.adapter = null
        battleViewModel.players.removeObservers(viewLifecycleOwner)
        binding?.appBattleTileViewPager?.unregisterOnPageChangeCallback(
            EmptyPageChangeCallback())
    }

    /**
     * An appBattle of 10000 or more opens the home screen in beast mode; a smaller value, a null
     * result or a null appBattle opens it without beast mode. For example, 9999 gives false and
     * 10000 gives true.
     */
    internal fun addBattleCallback() {
        messageSource.getPointsByType(object : MessageSource.PointsCallback {
            override fun onResult(info: BattleInfo?) {
                val appBattle = info?.appBattle
                if (appBattle != null) {
                    setLocked(appBattle >= 10000)
                } else {
                    setLocked(false)
                }
            }

        })
    }

    private fun setLocked(beastMode: Boolean) {
        // The result can arrive after the fragment is detached, when the navigation controller
        // can't be used, so it is dropped.
        if (!isAdded) return

        val args = bundleOf("bundleBeastMode" to beastMode)
        NavigationHelper.navigateWithArgs(
            nav = findNavController(),
            actionId = R.id.action_global_app_battle_home,
            args = args,
            routeName = "app_battle",
            null,
        )
    }

    private fun bindPageChanges() {
        binding?.appBattleTileViewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setDot(position)
            }
        })
    }

    private fun setDot(position: Int) {
        binding?.appBattleTileIndicator?.setDotSelection(position)
    }

    private fun setDotsVisible(itemCount: Int, visible: Boolean) {
        // An itemCount of 0 or 1 hides the dots, as does an unavailable feature; INVISIBLE keeps
        // the indicator's space in the layout.
        if (itemCount > 1 && visible) {
            binding?.appBattleTileIndicator?.setDotCount(itemCount)
            binding?.appBattleTileIndicator?.setVisibility(View.VISIBLE)
        } else {
            binding?.appBattleTileIndicator?.setVisibility(View.INVISIBLE)
        }
    }

    private fun observeBattles() {
        // Tied to the view lifecycle so updates stop once the view is destroyed; each emission
        // builds a whole new adapter rather than updating the old one.
        battleViewModel.players.observe(viewLifecycleOwner) { list ->
            val status = status
            val available = status != "not_available"
            isAvailable.set(available)
            isLocked.set(status == "locked")

            setDotsVisible(list.size, available)

            context?.let {
                val adapter = BattleAdapter(
                    it, status, RefreshCallback(this),
                    SelectBattleCallback(this), null
                )
                // Throws if the live data emits a null list.
                adapter.submit(list!!)
                binding?.appBattleTileViewPager?.adapter = adapter
            }
        }
    }

    /**
     * Reads the "app_battle" feature flag on every access; a missing value counts as
     * "not_available".
     */
    private val status: String
        get() {
            val status = messageSource.getFeatureFlagValue("app_battle")
            return status ?: "not_available"
        }

}

/*
 * Builds a tabbed room screen. On view creation it records whether the navigation view model
 * reports installed apps, reports a room-viewed event and stores the result of passing the offers
 * view model to `callDelegate`. It then builds a pager whose second tab appears only when no apps
 * are installed and an hourly prize or app battle item is visible. The view models are
 * activity-scoped and so shared with other screens. Item codes "100", "101" and "102" load data
 * from MockDataProvider and publish it to the games, offers and player view models. releaseViews
 * clears the adapter, mediator and click listener set up here.
 */
package com.brisania.lr_android.ui.rooms.apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.brisania.lr_android.ui.dialogs.ForkDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.AppsRoomBinding
import o.UserApps as GamesState
import com.brisania.lr_android.viewmodels.apps.AppsViewModel as GamesViewModel
import common.MenuCallback
import o.ObservableFlag as MutableFlag
import common.NavigationViewModel
import o.OnItemClickListener as OfferClickListener
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import o.PlayerViewModel
import o.PlayerResponse as AppsHolder
import com.google.android.material.tabs.TabLayoutMediator
import app.FragmentListAdapter as AppsPagerAdapter

/**
 * App Room Fragment
 */
class AppsRoomFragment : BaseFragment<AppsRoomBinding>(), OfferClickListener, MenuCallback {


    /**
     * Set in setupPager only when the binding has a pager, so it may stay null.
     */
    private var viewPager: ViewPager2? = null
    private var tabMediator: TabLayoutMediator? = null

    /**
     * activityViewModels scopes these to the host activity, so their state outlives this fragment
     * and is shared with sibling fragments.
     */
    private val gamesViewModel by activityViewModels<GamesViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()
    private val playerViewModel by activityViewModels<PlayerViewModel>()
    private val offersViewModel by activityViewModels<OffersViewModel>()

    /**
     * Starts true until updateInstalledState replaces it with the inverse of installedApps.
     */
    val hasNoApps = MutableFlag(true)
    val listedFlag = MutableFlag(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppsRoomBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe lifecycle-aware values while this
        // fragment is alive.
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateInstalledState()
        setupPager()

        // report apps room view
        navigationViewModel.sendCloseIntent("game_room_viewed", "Apps")

        listedFlag.set(navigationViewModel.callDelegate(offersViewModel))

        binding?.shortcutView?.setOnClickListener {
            showMenu()
        }
    }

    override fun releaseViews() {
        // The adapter is cleared and the mediator detached so the pager and tabs stop referencing
        // this fragment's pages and callbacks.
        viewPager?.adapter = null
        viewPager = null
        tabMediator?.detach()
        tabMediator = null
        binding?.shortcutView?.setOnClickListener(null)
    }


    private fun updateInstalledState() {
        hasNoApps.set(navigationViewModel.installedApps(gamesViewModel).not())
    }

    private fun setupPager() {
        // Page order must match the mediator labels: position 0 is always YourGamesFragment, and
        // position 1 is MorePointsFragment when present.
        val fragments = arrayListOf<Fragment>()
        fragments.add(YourGamesFragment())
        // For example, no installed apps plus "app_battle" visible gives two pages, while any
        // installed app gives one page and one tab.
        if (navigationViewModel.installedApps(gamesViewModel).not()) {
            if (hasBattleOrPrizeVisible()) {
                fragments.add(MorePointsFragment())
            }
        }

        binding?.pager?.let { pager ->
            viewPager = pager
            // Uses childFragmentManager and the view lifecycle, so page fragments are bound to
            // this fragment's view.
            pager.adapter = AppsPagerAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = viewLifecycleOwner.lifecycle,
                fragments = fragments
            )
            binding?.tabs?.let { tabs ->
                viewPager?.let { viewPager ->
                    tabMediator =
                        TabLayoutMediator(tabs, viewPager) { tab, position ->
                            when (position) {
                                // Positions above 1 would get no label.
                                0 -> tab.text = getString(R.string.your_apps).uppercase()
                                1 -> tab.text = getString(R.string.morePoints).uppercase()
                            }
                        }.also { tabMediator ->
                            tabMediator.attach()
                        }
                }
            }
        }
    }

    private fun hasBattleOrPrizeVisible(): Boolean {
        // Only the exact string "visible" counts, and any other result means hidden.
        return navigationViewModel.itemVisible("hourly_prize") == "visible" || navigationViewModel.itemVisible(
            "app_battle"
        ) == "visible"
    }

    // load the data for the given code and pass it to the matching view model
    override fun onItemClick(code: String) {
        // Other codes are ignored. Without a context, null is published to the view model.
        when (code) {
            "100" -> {
                val games: GamesState? = context?.let {
                    MockDataProvider.loadGamesState(it)
                }
                gamesViewModel.publishAppsState(games)
            }
            "101" -> {
                val offers = context?.let {
                    MockDataProvider.loadOffers(it)
                }
                offersViewModel.updateOffers(offers?.offers)
            }
            "102" -> {
                val listedApps: AppsHolder? = context?.let {
                    MockDataProvider.loadListedApps(it)
                }
                playerViewModel.setState(listedApps?.data)
            }
        }
    }

    override fun showMenu() {
        val menuFragment = ForkDialogFragment(
            "menu/apps_menu_items.json", "", false, this
        )
        // Shown on the activity's fragment manager, not childFragmentManager, so the dialog is not
        // a child of this fragment.
        menuFragment.show(requireActivity().supportFragmentManager, "ListDialogFragment")
    }

}

/*
 * Shows three reward tiles in a ViewPager2 linked to a TabLayout and logs a view event when the
 * view is created. The earned tile gets this fragment as both its visibility callback and its
 * tab-selection callback. Through these it can fade the content view in or out and switch the
 * visible page. setupTabs fills the pager and mediator references, and releaseViews clears them.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.brisania.lr_android.ui.rooms.tiles.rewards.EarnedRewardsTileFragment
import com.brisania.lr_android.ui.rooms.tiles.rewards.GoalRewardsTileFragment
import com.brisania.lr_android.ui.rooms.tiles.rewards.UsedRewardsTileFragment
import com.brisania.rewarded_play.R
import com.google.android.material.tabs.TabLayoutMediator
import common.AnimationHelper
import o.RewardsRoomBinding
import common.AnalyticsViewModel as RewardsRoomViewModel
import common.TabSelectionCallback
import app.FragmentListAdapter as ViewPagerAdapter
import common.VisibilityCallback

/**
 * Rewards Room container fragment — hosts the 3-tab layout
 * (Goal / Earned / Used) via ViewPager2 + TabLayout.
 */
class RewardsRoomFragment : BaseFragment<RewardsRoomBinding>(), VisibilityCallback, TabSelectionCallback {

    /**
     * Activity-scoped, so the event is logged through the instance shared by the activity's
     * fragments.
     */
    private val viewModel: RewardsRoomViewModel by activityViewModels()

    /* ---------- ViewPager / TabLayout references ---------- */
    private var viewPager: ViewPager2? = null
    /**
     * Kept so that releaseViews can detach it. Both references are null until setupTabs runs and
     * again after release.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RewardsRoomBinding.inflate(inflater, container, false)
        // Gives the layout binding a reference to this fragment.
        binding?.fragment = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Track rewards room opened
        viewModel.logEvent("rewards_room_viewed", "")

        // Setup ViewPager2 + TabLayout
        setupTabs()
    }

    /**
     * Clears the pager adapter and detaches the tab mediator.
     */
    override fun releaseViews() {
        viewPager?.adapter = null
        viewPager = null
        tabMediator?.detach()
        tabMediator = null
    }

    /** Set to true once the tabs have been set up. */
    val tabsReady = ObservableBoolean(false)

    /**
     * Set up ViewPager2 + TabLayout with the three rewards sub-tabs.
     */
    private fun setupTabs() {
        tabsReady.set(true)
        // The list order fixes the page positions: 0 is goal, 1 is earned and 2 is used, matching
        // the tab titles set below.
        val fragments = arrayListOf<Fragment>(
            GoalRewardsTileFragment(),
            EarnedRewardsTileFragment().apply {
                setVisibilityCallback(this@RewardsRoomFragment)
                setTabSelectionCallback(this@RewardsRoomFragment)
            },
            UsedRewardsTileFragment()
        )
        // Built with the child fragment manager and the view's lifecycle rather than the
        // activity's.
        val adapter = ViewPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            fragments
        )

        // If either view is missing from the binding, no adapter or mediator is set and both
        // references stay null.
        binding?.tabLayout?.let { tl ->
            binding?.viewPager?.let { vp ->
                viewPager = vp
                vp.adapter = adapter
                // Keeps one page on each side of the current one, so from the earned page both of
                // its neighbours stay created.
                vp.offscreenPageLimit = 1

                // A position outside 0 to 2 leaves the tab text unset.
                tabMediator = TabLayoutMediator(tl, vp) { tab, position ->
                    when (position) {
                        0 -> tab.text = getString(R.string.goal).uppercase()
                        1 -> tab.text = getString(R.string.earned).uppercase()
                        2 -> tab.text = getString(R.string.used).uppercase()
                    }
                }.also { it.attach() }

                // Swiping is turned off, so the page changes only through tab taps or
                // onIndexSelected.
                vp.isUserInputEnabled = false
            }
        }
    }

    // -----------------------------------------------------------------------
    // VisibilityCallback
    // -----------------------------------------------------------------------

    /** Animates the content view in. */
    override fun fadeIn() {
        binding?.contentView?.let {
            AnimationHelper.fadeIn(it)
        }
    }

    /** Animates the content view out. */
    override fun fadeOut() {
        binding?.contentView?.let {
            AnimationHelper.fadeOut(it)
        }
    }

    /** Switches the pager to the given page. */
    override fun onIndexSelected(index: Int) {
        // Smooth-scrolls to the page. ViewPager2 clamps an out-of-range index to the adapter's
        // bounds.
        binding?.viewPager?.setCurrentItem(index, true)
    }
}

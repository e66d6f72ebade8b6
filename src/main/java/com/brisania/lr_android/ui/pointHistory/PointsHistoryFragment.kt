/*
 * Shows points history as a two-page pager, recent and daily, linked to a tab strip. onViewCreated
 * builds the pages and the tab link. releaseViews undoes both. Each resume asks the
 * activity-scoped view model to reload.
 */
package com.brisania.lr_android.ui.pointHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import com.google.android.material.tabs.TabLayoutMediator
import o.DailyBonusViewModel
import o.PointsHistoryFragmentBinding as FragmentPointsHistoryBinding
import app.FragmentListAdapter as PointsPagerAdapter
import java.util.Locale

class PointsHistoryFragment : BaseFragment<FragmentPointsHistoryBinding>() {

    /**
     * Activity-scoped, so child pages using activityViewModels share this instance and see what
     * onResume fetches.
     */
    private val viewModel: DailyBonusViewModel by activityViewModels()
    private var tabController: TabLayoutMediator? = null
    private var viewPager: ViewPager2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPointsHistoryBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
    }

    /**
     * Clearing viewPager also makes the delayed tab switch do nothing.
     */
    override fun releaseViews() {
        viewPager?.adapter = null
        viewPager = null
        tabController?.detach()
        tabController = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning here reloads history and the point total.
        viewModel.refresh()
        viewModel.fetchUserPoints()
    }

    private fun setupTabs() {
        val viewPager = binding?.pager ?: return
        this.viewPager = viewPager
        val tabLayout = binding?.tabLayout ?: return
        // List order sets page order and must match positions 0 and 1 labelled below.
        val fragmentList = arrayListOf<Fragment>(
            RecentPointsHistoryFragment(),
            DailyPointsHistoryFragment()
        )
        viewPager.adapter = PointsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragmentList)
        tabController = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when(position) {
                0 -> tab.text = getString(R.string.recent_points).uppercase(Locale.ROOT)
                1 -> tab.text = getString(R.string.daily_points).uppercase(Locale.ROOT)
            }
        }.apply {
            // attach() reads the pager's adapter, so the adapter must be set first.
            attach()
        }
        // Bundle.getInt gives 0 for a missing key, so this is null only without arguments; both
        // cases pick tab 0.
        val defaultTab = arguments?.getInt("defaultTab")
        // Switch to the requested tab shortly after setup, if the pager is still there
        viewPager.postDelayed({
            // Reads the field, not the local, so after releaseViews this does nothing.
            this.viewPager?.currentItem = defaultTab ?: 0
        }, 50)
    }
}

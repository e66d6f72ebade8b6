/*
 * Shows a three-tab pager of recruit progress tiles and ties it to the recruit view model shared
 * across the activity. On view creation it logs a view event, loads recruit data, builds the pager
 * and its tab mediator, then registers itself so the view model can switch the visible page.
 * releaseViews undoes each of these steps so no listener or adapter outlives the view.
 */
package com.brisania.lr_android.ui.rooms.tiles.recruits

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
import common.AnalyticsViewModel as MessageSource
import o.PageSelectionListener
import o.DepthPageTransformer as PageTransformer
import app.AbstractRecruitProgressBinding as RecruitProgressBinding
import com.brisania.lr_android.viewmodels.RecruitViewModel
import app.FragmentListAdapter as TileAdapter
import java.util.ArrayList

class RecruitProgressFragment : BaseFragment<RecruitProgressBinding>(),
    PageSelectionListener {

    private val messageSource by activityViewModels<MessageSource>()
    private val recruitViewModel by activityViewModels<RecruitViewModel>()

    private var pager: ViewPager2? = null
    private var tabSync: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecruitProgressBinding.inflate(inflater, container, false)
        binding?.viewPager?.setPageTransformer(PageTransformer())
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        messageSource.logEvent("social_progress_viewed")
        // Base data loads only once, but recruits are reloaded each time the view is created.
        if(!recruitViewModel.isDataLoaded()) recruitViewModel.loadData()
        recruitViewModel.loadRecruits()
        setupPager()
        // Registered after setupPager, so a page request from the view model reaches a pager that
        // already has its tiles.
        recruitViewModel.setPageListener(this)
    }

    override fun releaseViews() {
        pager?.adapter = null
        pager = null
        tabSync?.detach()
        tabSync = null
        recruitViewModel.setPageListener(null)
        // Reading viewLifecycleOwner throws once no view exists, so this must run before the view
        // is gone.
        recruitViewModel.recruitsLiveData.removeObservers(viewLifecycleOwner)
    }

    private fun setupPager() {
        val tabLayout = binding?.tabLayout ?: return
        pager = binding?.viewPager ?: return
        val fragments = ArrayList<Fragment>()
        fragments.add(InviteProgressTileFragment())
        fragments.add(RecruitCheersTileFragment())
        fragments.add(RecruitConversionsTileFragment())
        pager?.adapter = TileAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragments)
        // Tab positions follow the list order above: 0 is the invite tile, 1 cheers, and 2 the
        // conversions tile labelled wins; any other position gets no text.
        tabSync = TabLayoutMediator(tabLayout, pager!!) { tab, pos ->
            when (pos) {
                0 -> tab.text = context?.getString(R.string.invites)?.uppercase()
                1 -> tab.text = context?.getString(R.string.cheers)?.uppercase()
                2 -> tab.text = context?.getString(R.string.wins)?.uppercase()
            }
        }
        tabSync?.attach()
    }

    override fun onPageSelected(position: Int) {
        binding?.viewPager?.setCurrentItem(position, true)
    }
}

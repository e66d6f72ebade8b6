/*
 * Shows a profile screen with a greeting header above a two-page pager of point-history lists,
 * each page linked to a tab. onViewCreated tracks a view event, builds the pager, adapter and tab
 * mediator, sets the header text, then picks the starting page after a short delay. The pager and
 * mediator are kept in fields so releaseViews can detach them. Each resume calls refresh and
 * ensureTimer on the daily bonus model.
 */
package com.brisania.lr_android.ui.drawerMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.brisania.lr_android.ui.pointHistory.DailyPointsHistoryFragment
import com.brisania.lr_android.ui.pointHistory.RecentPointsHistoryFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import common.AnalyticsViewModel
import o.DailyBonusViewModel
import o.PhoneVerificationManager
import app.ProfileBinding
import app.FragmentListAdapter as ProfilePagerAdapter
import java.util.Locale

class ProfileFragment : BaseFragment<ProfileBinding>() {
    /**
     * These models are scoped to the host activity, so they are shared with other fragments of
     * that activity and outlive this fragment's view.
     */
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    private val phoneVerificationManager by activityViewModels<PhoneVerificationManager>()
    private val dailyBonusViewModel by activityViewModels<DailyBonusViewModel>()

    /**
     * This is set only when the binding has a pager; if it stays null, the delayed tab selection
     * does nothing.
     */
    private var viewPager: ViewPager2? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ProfileBinding>(inflater, R.layout.fragment_profile, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackEvent("profile_viewed", "")
        setupTabs()
        val phone = phoneVerificationManager.getPhoneNumber()
        binding?.header?.text = when {
            // The generic line is used in the dev environment or when no number is stored;
            // otherwise the number is put into the greeting.
            analyticsViewModel.isDevEnv || phone.isEmpty() -> getString(R.string.you_re_doing_great)
            else -> context?.getString(R.string.hi_player, phone)
        }

        // Select the requested tab after a short delay
        val where = arguments?.getInt("defaultTab")
        // getInt gives 0 when the key is missing, and where is null only when there are no
        // arguments, so both cases open tab 0.
        viewPager?.postDelayed({ setInitialTab(where) }, 50)
    }

    private fun setInitialTab(where: Int?) {
        viewPager?.setCurrentItem(where ?: 0)
    }

    override fun releaseViews() {
        // The adapter is cleared before the pager reference is dropped, and the mediator is then
        // detached so the tabs stop following the pager.
        viewPager?.adapter = null
        viewPager = null
        tabMediator?.detach()
        tabMediator = null
    }

    private fun setupTabs() {
        binding?.pager?.let { pager ->
            viewPager = pager
            binding?.tabs?.let { tabs ->
                val fragments = arrayListOf<Fragment>(
                    RecentPointsHistoryFragment(),  // Tab 0: Total Points
                    DailyPointsHistoryFragment()    // Tab 1: Daily 5K
                )

                viewPager?.adapter = ProfilePagerAdapter(
                    childFragmentManager, viewLifecycleOwner.lifecycle, fragments
                )

                viewPager?.let {
                    val mediator = TabLayoutMediator(tabs, it) { tab, position -> setTabTitle(tab, position) }
                    tabMediator = mediator
                    // attach runs after the adapter is set, because TabLayoutMediator requires the
                    // pager to have an adapter when it attaches.
                    mediator.attach()
                }
            }
        }
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Only positions 0 and 1 occur, since the adapter gets two fragments; any other position
        // would leave the tab untitled.
        when (position) {
            0 -> tab.text = getString(R.string.total_points).uppercase(Locale.ROOT)
            1 -> tab.text = getString(R.string.daily_5k).uppercase(Locale.ROOT)
        }
    }

    override fun onResume() {
        super.onResume()
        dailyBonusViewModel.refresh()
        dailyBonusViewModel.ensureTimer()
    }
}

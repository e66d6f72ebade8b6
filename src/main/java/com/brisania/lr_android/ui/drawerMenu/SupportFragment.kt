/*
 * Shows a help screen with a swipeable pager, a dot indicator that follows the selected page, and
 * buttons that open the FAQ and support through SupportActions. The analytics view model is scoped
 * to the activity, so it is shared with the host and supplies the support URL. Listeners are
 * attached in onViewCreated, after onCreateView has set the binding.
 */
package com.brisania.lr_android.ui.drawerMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import common.AnalyticsViewModel
import app.HelpCenterPagerAdapter as PagerAdapterImpl
import common.PagerView
import o.RedemptionDetailsInstructionsFragment as SupportActions
import o.HomeFragment as SupportBinding

class SupportFragment : BaseFragment<SupportBinding>() {

    // Shared with the hosting activity
    private val viewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = SupportBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made each time the view is created.
        val adapter = PagerAdapterImpl()
        binding?.viewPager?.adapter = adapter
        // Keeps the dot indicator in step with the selected page
        binding?.viewPager?.addOnPageChangeListener(object : PagerView.PageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // The page index is passed unchanged as the dot index, so selecting page 2 selects
                // dot 2.
                setIndicatorSelection(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding?.faqButton?.setOnClickListener { openFaq(this) }
        binding?.contactButton?.setOnClickListener { openSupport(this) }
    }

    private fun setIndicatorSelection(position: Int) {
        binding?.indicator?.setDotSelection(position)

    }

    companion object {
        private fun openFaq(fragment: SupportFragment) {
            SupportActions.openFaq(fragment.requireActivity())
            // The event is logged after the FAQ is opened, with the fragment's runtime class name
            // as its value.
            fragment.viewModel.logEvent("faq_opened", fragment::class.java.simpleName)
        }

        private fun openSupport(fragment: SupportFragment) {
            // Unlike openFaq, this logs no event. The fragment itself is passed along with the
            // activity and the URL.
            SupportActions.openSupport(fragment.requireActivity(), fragment.viewModel.getSupportUrl(), fragment)
        }
    }
}

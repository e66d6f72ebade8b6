/*
 * Shows a paged support carousel with a dot indicator. The binding is inflated in onCreateView,
 * and onViewCreated then attaches a new pager adapter and registers a page listener that copies
 * each selected page index onto the indicator. Both setup helpers use safe calls, so they do
 * nothing if the binding or its views are missing.
 */
package com.brisania.lr_android.ui.messages.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import app.HelpCenterPagerAdapter as CarouselPagerAdapter
import common.PagerView as CarouselView
import o.WrappedLinearLayoutManager as SupportCarouselTileBinding

class SupportCarouselTileFragment : BaseFragment<SupportCarouselTileBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding goes into the shared _binding field so that the later helpers can reach
        // carousel and indicator, and attachToParent is false because the fragment manager adds
        // the returned root itself.
        _binding = SupportCarouselTileBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCarouselAdapter()
        addCarouselPageListener()
    }

    private fun setupCarouselAdapter() {
        // When the fragment has no context, no adapter is created and the carousel is left without
        // pages.
        if (context != null) {
            val adapter = CarouselPagerAdapter()
            _binding?.carousel?.setAdapter(adapter)
        }
    }

    // Keeps the dot indicator in sync with the selected carousel page.
    private fun addCarouselPageListener() {
        _binding?.carousel?.addOnPageChangeListener(object : CarouselView.PageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { }

            override fun onPageSelected(position: Int) {
                // Only selection changes are forwarded, and the scroll-progress and scroll-state
                // callbacks stay empty; selecting page 2 marks dot 2.
                selectDot(position)
            }

            override fun onPageScrollStateChanged(state: Int) { }
        })
    }

    private fun selectDot(position: Int) {
        _binding?.indicator?.setDotSelection(position)
    }
}

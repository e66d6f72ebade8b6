/*
 * Passes each newly selected page position to SupportScreen through setLastEntryPosition. Scroll
 * progress and scroll-state changes are deliberately ignored.
 */
package com.brisania.lr_android.ui.drawerMenu

import common.Pager

class SupportScreenPageChangeCallback internal constructor(private val screen: SupportScreen) :
    Pager.PageChangeCallback {

    override fun onPageSelected(position: Int) {
        screen.setLastEntryPosition(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {
        // No-op.
    }

    override fun onPageScrollStateChanged(state: Int) {
        // No-op.
    }
}

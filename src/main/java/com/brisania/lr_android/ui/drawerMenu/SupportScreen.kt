package com.brisania.lr_android.ui.drawerMenu

import androidx.fragment.app.Fragment

/**
 * The support pages. [SupportScreenPageChangeCallback] tells it which page was selected last.
 */
class SupportScreen : Fragment() {
    var lastEntryPosition = 0
        private set

    fun setLastEntryPosition(position: Int) {
        lastEntryPosition = position
    }
}

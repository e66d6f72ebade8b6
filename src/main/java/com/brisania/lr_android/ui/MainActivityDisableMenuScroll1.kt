/*
 * Linear layout manager whose canScrollVertically always returns false, so vertical scrolling is
 * blocked.
 */
package com.brisania.lr_android.ui

import androidx.recyclerview.widget.LinearLayoutManager

internal class MainActivityDisableMenuScroll1(activity: MainActivity) : LinearLayoutManager(activity) {
    override fun canScrollVertically() = false
}

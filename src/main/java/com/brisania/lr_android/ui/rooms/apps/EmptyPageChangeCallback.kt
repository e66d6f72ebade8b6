/*
 * A ViewPager2 page-change callback that overrides nothing, so every page event does nothing.
 */
package com.brisania.lr_android.ui.rooms.apps

import androidx.viewpager2.widget.ViewPager2

internal class EmptyPageChangeCallback : ViewPager2.OnPageChangeCallback()

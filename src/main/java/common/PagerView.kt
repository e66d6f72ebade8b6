package common

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The support page's pager of pages (a ViewPager), with its page change listener under the screen's name. */
open class PagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    interface PageChangeListener : ViewPager.OnPageChangeListener
}

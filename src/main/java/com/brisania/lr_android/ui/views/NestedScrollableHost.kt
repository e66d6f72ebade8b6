/*
 * Lets a scrollable child nested in a ViewPager2 scroll before the pager takes the gesture. On
 * every intercepted touch it finds the nearest ViewPager2 ancestor. If the first child can scroll
 * along that pager's axis, it uses requestDisallowInterceptTouchEvent on the parent to decide who
 * handles the drag. It never claims the event itself. initialX and initialY carry the ACTION_DOWN
 * position to the following ACTION_MOVE events.
 */
package com.brisania.lr_android.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_VERTICAL
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {
    /**
     * Minimum movement in pixels before a drag's direction is judged.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleTouchEvent(ev: MotionEvent) {
        // Find the parent ViewPager2
        val outerPager = getParentViewPager() ?: return
        // When the child cannot scroll either way along the pager axis, ancestors keep their
        // normal interception.
        if (!canScrollInDirection(outerPager.orientation, -1f) && !canScrollInDirection(outerPager.orientation, 1f)) return

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                // Blocks ancestor interception from the first touch, so the pager cannot start
                // paging before the direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - initialX
                val dy = ev.y - initialY
                val isVpHorizontal = outerPager.orientation == ORIENTATION_HORIZONTAL
                // Movement along the pager's axis is weighted at half.
                val scaledDx = abs(dx) * if (isVpHorizontal) .5f else 1f
                val scaledDy = abs(dy) * if (isVpHorizontal) 1f else .5f
                // With a horizontal pager and a slop of 16, dx 30 and dy 20 give 15 and 20. Since
                // 20 exceeds the slop and is larger, the parent may intercept. A drag counts as
                // along the pager axis only if it is more than twice the cross movement.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // True when the dominant movement is across the pager axis, in which case
                    // interception is allowed again.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Along the axis, the child keeps the gesture only while it can still
                        // scroll that way; at its edge the pager takes over.
                        if (canScrollInDirection(outerPager.orientation, if (isVpHorizontal) dx else dy)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    private fun canScrollInDirection(orientation: Int, direction: Float): Boolean {
        // The sign is inverted because a finger moving right or down scrolls content toward its
        // start, so a dx of 30 checks direction -1.
        val dir = -sign(direction).toInt()
        return when (orientation) {
            // A missing child gives false.
            ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(dir) == true
            ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(dir) == true
            else -> throw IllegalArgumentException()
        }
    }

    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the parent chain to the nearest ViewPager2, or returns null if there is none.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v = parent
        while (v != null && v !is ViewPager2) {
            v = v.parent
        }
        return v as? ViewPager2
    }
}

/*
 * Hosts a scrollable first child inside a ViewPager2 and decides, per gesture, whether the direct
 * parent may intercept touches. On touch down it blocks interception. Once a move passes the
 * weighted touch slop, it either releases the gesture or keeps it for the child, depending on the
 * gesture's axis and whether the child can still scroll that way. The view never intercepts by
 * itself; it only toggles the parent's disallow flag.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class ViewPagerScrollHost : FrameLayout {
    /**
     * Coordinates of the touch down for the current gesture. Move deltas are measured from these.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Pixel distance that a weighted move must exceed before any decision is made.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Walks up the ancestors to the nearest ViewPager2. With none, touch handling is skipped.
     */
    private fun findViewPager(): ViewPager2? {
        var view: View? = parent as? View
        while (view != null && view !is ViewPager2) {
            view = view.parent as? View
        }
        return view as? ViewPager2
    }

    /**
     * Only the first child is consulted for scroll ability.
     */
    private fun firstChild(): View? = if (childCount > 0) getChildAt(0) else null

    private fun canScrollInDirection(orientation: Int, direction: Float): Boolean {
        // The sign is negated because dragging the finger one way scrolls content the other way.
        // For example, dx=+30 checks canScrollHorizontally(-1).
        val dir = -sign(direction).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> firstChild()?.canScrollHorizontally(dir) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> firstChild()?.canScrollVertically(dir) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTouchEvent(ev)
        // The interception decision is still left to FrameLayout's default.
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleTouchEvent(ev: MotionEvent) {
        val viewPager = findViewPager() ?: return
        val orientation = viewPager.orientation
        // If the child cannot scroll along the pager's axis in either direction, the gesture is
        // left alone.
        if (!canScrollInDirection(orientation, -1f) && !canScrollInDirection(orientation, 1f)) return

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                this.downX = ev.x
                this.downY = ev.y
                // Keep the parent from intercepting the gesture.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY

                val isPageFirst = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Movement along the pager's own axis counts for half.
                val scrollXDist = abs(dx) * if (isPageFirst) .5f else 1f
                val scrollYDist = abs(dy) * if (isPageFirst) 1f else .5f

                if (scrollXDist > touchSlop || scrollYDist > touchSlop) {
                    // Along-axis movement is halved, so with a horizontal pager, dx=40 and dy=15
                    // compare as 20 versus 15, which counts as along-axis. With dy=25 the move
                    // counts as cross-axis and is released to the parent.
                    if (isPageFirst == (scrollYDist > scrollXDist)) {
                        // Allow parent to intercept event.
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // The signed delta along the pager's axis picks the direction to test.
                        if (canScrollInDirection(orientation, if (isPageFirst) dx else dy)) {
                            // child can scroll in the direction of movement. Dont interfere.
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // parent will be intercepting this event.
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }
}

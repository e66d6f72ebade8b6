/*
 * RecyclerView that asks its parent to stop intercepting touches once a drag turns mostly
 * sideways, until the gesture ends. It still passes every event on to RecyclerView's own handling.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class InterceptingRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var startX = 0f
    private var startY = 0f
    private var horizontalDragging = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // Each new gesture starts unflagged and measures from this point.
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                horizontalDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // No minimum distance applies: 2 px sideways against 1 px vertical already counts
                // as horizontal.
                val dx = abs(ev.x - startX)
                val dy = abs(ev.y - startY)
                // Once the drag turns horizontal, keep the parent from taking over the gesture
                if (!horizontalDragging && dx > dy) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    horizontalDragging = true
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Lets the parent intercept again for the next gesture.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}

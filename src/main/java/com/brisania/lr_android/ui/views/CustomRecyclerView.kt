/*
 * A RecyclerView that records where each touch gesture starts and, on the first move that is wider
 * than it is tall, asks its parent to stop intercepting until the gesture ends.
 */
package com.brisania.lr_android.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Down-point coordinates that each move is measured against; reset on every ACTION_DOWN.
     */
    private var startX = 0f
    private var startY = 0f
    private var isIntercepting = false

    // Once a drag turns out mostly horizontal, the parent is kept from stealing the gesture.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isIntercepting = false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = abs(ev.x - startX)
                val deltaY = abs(ev.y - startY)
                // From (100,100) to (130,110): 30 > 10, so the request is made, and the flag
                // limits it to once per gesture.
                if (!isIntercepting && deltaX > deltaY) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    isIntercepting = true
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Lifts the hold so the parent can intercept the next gesture.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}

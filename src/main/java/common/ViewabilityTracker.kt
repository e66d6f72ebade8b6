package common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/** What a tile does once its tracker has been on screen. */
interface ViewableInterface {
    fun onTileViewed()
}

/**
 * The tiles' viewability tracker: a frame around the tile that tells its interface, once, when it
 * is first drawn visible on screen; stop() ends the tracking. A screen's impression tracker
 * (AwfImpressionTracker) is also told when the frame leaves the window.
 */
class ViewabilityTracker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var viewable: ViewableInterface? = null

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        if (isShown && getGlobalVisibleRect(Rect())) {
            val tracked = viewable
            stop()
            tracked?.onTileViewed()
        }
        true
    }

    fun setViewableInterface(viewable: ViewableInterface) {
        this.viewable = viewable
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    fun stop() {
        viewable = null
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }

    private var impression: AwfImpressionTracker? = null

    fun setViewableInterface(tracker: AwfImpressionTracker) {
        impression = tracker
        setViewableInterface(object : ViewableInterface {
            override fun onTileViewed() = tracker.onImpressionViewed()
        })
    }

    fun stopTracking() = stop()

    override fun onDetachedFromWindow() {
        val released = impression
        impression = null
        stop()
        released?.onImpressionReleased()
        super.onDetachedFromWindow()
    }
}

package common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import o.NumberFormatter

/**
 * A call-to-action button with its points beside the label (the active bonus tile's button), written
 * from its caller: the label, the points, whether it animates, and a click listener that a tap tells;
 * without a listener a tap does nothing.
 */
class PointsButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val label = TextView(context)
    private val pointsView = TextView(context)
    private var clickListener: ClickListener? = null

    var text: CharSequence
        get() = label.text
        set(value) {
            label.text = value
        }

    var isAnimating: Boolean = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        isClickable = true
        addView(label)
        addView(pointsView)
        setOnClickListener { clickListener?.onClick() }
    }

    fun setPoints(points: Int) {
        pointsView.text = NumberFormatter.format(points)
    }

    fun setClickListener(listener: ClickListener?) {
        clickListener = listener
    }

    interface ClickListener {
        fun onClick()
    }
}

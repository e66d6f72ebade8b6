/*
 * Custom FrameLayout that inflates the timer-button layout and forwards timing calls to the timer
 * inside its binding. Outside edit mode the binding is kept and given this view; in edit mode the
 * layout is inflated without a binding, so every timer method does nothing. notifyTimerFinished is
 * the only path to the click listener, and disable or clearListener drop that listener.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brisania.rewarded_play.R
import java.util.Date

class TimerButton : FrameLayout {

    private var timerView: ElementTimerButtonBinding? = null
    private var clickListener: ClickListener? = null

    constructor(context: Context) : super(context) {
        val layoutInflater = LayoutInflater.from(context)
        if (!this.isInEditMode) {
            timerView = inflateTimer(layoutInflater)
            timerView?.setView(this)
        } else {
            // Attaches the layout for preview only; timerView stays null here.
            layoutInflater.inflate(R.layout.element_timer_button, this, true)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        val layoutInflater = LayoutInflater.from(context)
        if (!this.isInEditMode) {
            timerView = inflateTimer(layoutInflater)
            timerView?.setView(this)
        } else {
            layoutInflater.inflate(R.layout.element_timer_button, this, true)
        }
    }

    interface ClickListener {
        fun onClick()
    }

    fun setTimerCallback(timerCallback: TimerView.TimerCallback) {
        timerView?.timer?.setTimerCallback(timerCallback)
    }

    fun setEndTime(endAt: String) {
        timerView?.timer?.setEndTime(endAt)
    }

    fun setStartTime(startAt: Date) {
        timerView?.timer?.setStartTime(startAt)
    }

    fun setEndTime(endAt: Date) {
        timerView?.timer?.setEndTime(endAt)
    }

    fun reset() {
        timerView?.timer?.reset()
    }

    private fun inflateTimer(layoutInflater: LayoutInflater): ElementTimerButtonBinding {
        // Passing true attaches the binding's views as children of this FrameLayout.
        return ElementTimerButtonBinding.inflate(layoutInflater, this, true)
    }

    fun notifyTimerFinished() {
        // Relays the timer's finish to the listener as onClick; with no listener set, or after
        // clearListener, nothing happens.
        clickListener?.onClick()
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun disable() {
        clearListener()
        // Dims the view and disables it besides clearing the listener; nothing in this class
        // restores alpha or the enabled state.
        this.alpha = .3F
        this.isEnabled = false
    }

    fun clearListener() {
        this.clickListener = null
    }
}

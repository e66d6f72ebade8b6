/*
 * A FrameLayout wrapping the countdown view from its inflated layout. The setters forward start
 * time, end time and timer callback to that view, and startCountDown() starts it. Clicks go
 * through notifyClick() to the stored ClickListener. disable() drops the listener and timer
 * callback, dims the view and turns it off.
 */
package com.brisania.lr_android.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brisania.rewarded_play.R
import java.util.Date
import databinding.ElementTimerButtonBinding

class TimerButton(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private var clickListener: ClickListener? = null
    private var binding: ElementTimerButtonBinding? = null

    init {
        val layoutInflater = LayoutInflater.from(context)

        // In the editor preview binding stays null, so every call that forwards to the countdown
        // view does nothing.
        if (!isInEditMode) {
            binding = inflateBinding(layoutInflater)
            binding?.setView(this)
        } else {
            layoutInflater.inflate(R.layout.element_timer_button, this, true)
        }

    }

    /**
     * After this, notifyClick() is ignored until setClickListener() is called again.
     */
    private fun reset() {
        clickListener = null
        binding?.countDownView?.clearTimerCallback()
    }

    private fun inflateBinding(layoutInflater: LayoutInflater) =
        ElementTimerButtonBinding.inflate(layoutInflater, this, true)

    fun startCountDown() {
        binding?.countDownView?.startFromDates()
    }

    fun setClickListener(listener: ClickListener) {
        this.clickListener = listener
    }

    /**
     * This overload takes the end time as a string and leaves reading it to the countdown view;
     * the overload below takes a Date.
     */
    fun setEndTime(endAt: String) {
        binding?.countDownView?.setEndTime(endAt)
    }

    fun setStartTime(startAt: Date) {
        binding?.countDownView?.setStartTime(startAt)
    }

    fun setTimerCallback(callback: CountDownView.TimerCallback) {
        binding?.countDownView?.setTimerCallback(callback)
    }

    fun setEndTime(endAt: Date) {
        binding?.countDownView?.setEndTime(endAt)
    }

    fun notifyClick() {
        clickListener?.onClick()
    }

    /**
     * The listener is cleared as well as isEnabled being set, so taps routed through notifyClick()
     * are ignored even if they still arrive.
     */
    fun disable() {
        reset()
        alpha = 0.3f
        isEnabled = false
    }

    interface ClickListener {
        fun onClick()
    }

}

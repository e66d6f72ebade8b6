/*
 * Countdown widget that shows the remaining hours, minutes and seconds as two-digit fields and
 * reports the end to a TimerCallback. A string end time is parsed and counted against the current
 * clock as soon as it is set. The Date setters only store start and end until updateDate is
 * called, which then counts end minus start. Both paths go through updateTimer, which replaces any
 * running timer with a one-second TickTimer; detaching from the window cancels it.
 */
package o

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brisania.rewarded_play.R
import java.text.DecimalFormat
import java.time.ZonedDateTime
import java.util.Date

class CountDownView : FrameLayout {
    /**
     * Stays null in edit mode, so every binding call below is skipped in the layout preview.
     */
    private var viewHolder: ElementCountDownBinding? = null
    private val formatter = DecimalFormat("00")
    private var timer: CountDownTimer? = null
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var endAtText = ""
    private var timerCallback: TimerCallback? = null
    private var hasBackground = false

    interface TimerCallback {
        fun onFinish()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initViews(context)
        try {
            // Attribute indices: 1 accent color (theme primary by default), 4 text color (black),
            // 3 background flag, 5 text size (12 px by default, since getDimension returns
            // pixels).
            val attributes: TypedArray = context.obtainStyledAttributes(
                attrs,
                ViewAttrs.Styleable.CountDownView,
                0,
                0
            )

            viewHolder?.setAccentColor(
                attributes.getColor(1, ThemeColors.primaryColor(context))
            )
            viewHolder?.setTextColor(
                attributes.getColor(4, blackColor())
            )
            this.hasBackground = attributes.getBoolean(3, false);
            viewHolder?.setTextSize(
                attributes.getDimension(5, 12f)
            )

            // Without the flag, the three time boxes lose their background drawables.
            if (this.hasBackground.not()) {
                viewHolder?.hoursBox?.setBackgroundResource(0)
                viewHolder?.minutesBox?.setBackgroundResource(0)
                viewHolder?.secondsBox?.setBackgroundResource(0)
            }

            attributes.recycle()
        } catch (e: Exception) {
            AppLogger.logError(this, e)
        }
    }


    constructor(context: Context) : super(context) {
        this.initViews(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so it does not tick on after the window is gone; the binding and callback
        // stay, so a later end time counts down and reports its finish once the view is attached again.
        this.clearTimer()
    }

    private fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        if (this.isInEditMode) {
            inflater.inflate(R.layout.element_count_down, this, true)
        } else {
            viewHolder = ElementCountDownBinding.inflate(inflater, this, true)
        }
    }

    /**
     * Starts counting at once. An unparsable string logs a message and leaves any running timer as
     * it was.
     */
    fun setEndTime(endAt: String) {
        endAtText = endAt
        this.updateTimer("string")
    }

    /**
     * Only stored; updateDate must follow before a new start or end Date takes effect.
     */
    fun setStartTime(startAt: Date) {
        this.startDate = startAt
    }

    fun setEndTime(endAt: Date) {
        this.endDate = endAt
    }

    fun setTimerCallback(callback: TimerCallback) {
        timerCallback = callback
    }


    /**
     * A missing start or end counts as now, so with only an end set the countdown runs from now
     * until that end.
     */
    fun updateDate() {
        updateTimer("date")
    }

    private fun clearTimer() {
        this.timer?.cancel()
        this.timer = null
    }

    private fun updateTimer(type: String) {
        var timerDeltaMillis: Long? = null
        // Any type other than "date" is treated as a string end time.
        timerDeltaMillis = if (type == "date") {
            this.computeDateMillis()
        } else if (type == "string") {
            this.computeStringMillis()
        } else {
            this.computeStringMillis()
        }

        timerDeltaMillis?.let {
            if (timer != null) {
                timer?.cancel()
            }

            // The previous timer is cancelled first, so two timers never write to the same fields.
            timer = TickTimer(it).start()
        }
    }

    // Splits milliseconds into hours, minutes and seconds
    private fun splitTime(millis: Long): Array<Int?> {
        val tempArr: Array<Int?> = arrayOfNulls(3);
        // For example, 3,725,000 ms is 3725 s, which gives 1 hour, 2 minutes and 5 seconds. Hours
        // are not wrapped at 24, so 90,000 s gives 25.
        val seconds: Long = millis / 1000
        tempArr[0] = (seconds / 3600).toInt()
        tempArr[1] = ((seconds % 3600) / 60).toInt()
        tempArr[2] = (seconds % 60).toInt()

        return tempArr
    }

    /**
     * Ticks every second with the time left; onFinish forwards to whichever callback is set at
     * that moment.
     */
    private inner class TickTimer(millis: Long) : CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val arr: Array<Int?> = splitTime(millisUntilFinished);
            viewHolder?.setHours(formatter.format(arr[0]))
            viewHolder?.setMinutes(formatter.format(arr[1]))
            viewHolder?.setSeconds(formatter.format(arr[2]))
        }

        override fun onFinish() {
            timerCallback?.onFinish()
        }
    }

    private fun computeStringMillis(): Long? {
        try {
            val zonedDateTime: ZonedDateTime? =
                DateTimeParser.parse(
                    this.endAtText,
                    DateFormats.defaultFormat()
                )
            if (zonedDateTime != null) {
                val timeStamp: Long = zonedDateTime
                    .toInstant()
                    .toEpochMilli()

                // The delta can be negative when the end time has already passed.
                val deltaMillis = timeStamp - System.currentTimeMillis()
                return deltaMillis
            } else {
                AppLogger.logMessage(this, "Unable to parse CountDownView Time");

            }
        } catch (e: Exception) {
            AppLogger.logError(this, e)
        }

        return null
    }

    private fun computeDateMillis(): Long? {
        var deltaMillis: Long? = null
        try {
            val end: Long = endDate?.time ?: Date().time
            val start: Long = startDate?.time ?: Date().time

            deltaMillis = end - start

        } catch (e: Exception) {
            AppLogger.logError(this, e)
        }
        return deltaMillis
    }

    private fun blackColor(): Int {
        return Color.BLACK;
    }

    companion object
}

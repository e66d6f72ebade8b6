package common

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.brisania.rewarded_play.R
import java.time.ZonedDateTime

/**
 * The boost expiration warning's countdown (common.BoostExpirationWarningBinding.countdown), written
 * from the dialog: it keeps the end time, the warning hours and the time state it is given, and the
 * dialog cancels and drops its timer and listener on clean-up. Started, it shows the time left to
 * its end time each second (startBoostCountdown).
 */
class BoostCountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var timer: CountDownTimer? = null
    var countdownListener: Any? = null
    private var endTime: String? = null
    private var warningHours: Int = 0
    private var timeState: String? = null

    fun setEndTime(endAt: String) {
        endTime = endAt
    }

    fun setWarningStyleBeforeXHours(hours: Int) {
        warningHours = hours
    }

    fun setTimeState(state: String) {
        timeState = state
    }

    fun start() {
        timer?.cancel()
        timer = startBoostCountdown(this, endTime, warningHours) {}
    }
}

/**
 * A boost countdown on a text view: each second it shows the time left to the end time (an ISO
 * date-time) as elapsed time, in the warning colour once fewer than warningHours are left, and
 * runs onFinish at the end. An end time that does not parse shows no time and starts no timer.
 */
fun startBoostCountdown(view: TextView, endTime: String?, warningHours: Int, onFinish: () -> Unit): CountDownTimer? {
    val end = runCatching { ZonedDateTime.parse(endTime) }.getOrNull() ?: return null
    val left = (end.toInstant().toEpochMilli() - System.currentTimeMillis()).coerceAtLeast(0L)
    return object : CountDownTimer(left, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            view.text = android.text.format.DateUtils.formatElapsedTime(millisUntilFinished / 1000)
            if (millisUntilFinished < warningHours * 3_600_000L) {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.activity_orange))
            }
        }

        override fun onFinish() {
            view.text = android.text.format.DateUtils.formatElapsedTime(0)
            onFinish()
        }
    }.start()
}

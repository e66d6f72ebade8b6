package common

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The boost expiration warning's countdown (common.BoostExpirationWarningBinding.countdown), written
 * from the dialog: it keeps the end time, the warning hours and the time state it is given, and the
 * dialog cancels and drops its timer and listener on clean-up. How it counts and shows the time
 * left is held by no file (o.CountDownView, the bonus countdown, takes other members), so start
 * stops there.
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

    fun start(): Unit =
        throw IllegalStateException("the boost countdown's ticking and display are held by no file")
}

package shared

import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnLayout
import common.ButtonAction
import common.ViewableInterface
import o.GoalItem
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

// What the boost tile (ui/rooms/tiles/BoostChallengesTileFragment) calls under shared.* and no file
// in the tree holds under that name, written from the tile with only the members it calls. The names
// the tree holds elsewhere are joined by the tile's imports; the tile's rules are in
// BoostChallengesTileGaps.kt beside this file.

/** One activity of a boost challenge: its reward category (with the category's icon) and its reward in its currency. */
class ChallengeActivity(
    val category: String? = null,
    val icon: String? = null,
    val currency: String? = null,
    val reward: Int = 0
)

/** The stage callbacks the boost tile gets for its challenge. */
interface RoomTile {
    interface Listener {
        fun onChallengeLoaded(
            stage: String,
            goals: List<GoalItem>,
            activities: List<ChallengeActivity>?,
            offer: o.Offer?,
            showTimer: Boolean,
            endTime: String?,
            isExpired: Boolean,
            isCompleted: Boolean,
            isWarningShown: Boolean
        )

        fun onAppUnconfirmed(app: o.App?, endTime: String?, isExpired: Boolean)

        fun onAppUninstalled()

        fun onActivitiesUpdated(list: List<ChallengeActivity>?)

        fun onOfferSuppressed()

        fun onHideTile()
    }
}

/**
 * What the boost's child tiles ask of the boost tile that holds them; the install tile's
 * o.TileDialogListener calls join the tile's (its plain onDismiss ends the challenge with no event).
 */
interface ChallengeTileListener : o.TileDialogListener {
    fun onDismissConfirmed(eventName: String?, params: HashMap<String, Any?>?)

    fun onDialogAction(dialogType: String, action: String?, eventName: String?, params: HashMap<String, Any?>?)

    fun onOpenOffer()

    fun onRequestPermission()

    fun onOpenApp()

    fun onDismissUninstalled()

    override fun showDialog(dialogType: String, action: String?, eventName: String?, params: HashMap<String, Any?>?) =
        onDialogAction(dialogType, action, eventName, params)

    override fun openApp() = onOpenApp()

    override fun onExpiredDismiss(eventName: String, params: HashMap<String, Any?>) = onDismissConfirmed(eventName, params)

    override fun onDismiss() = onDismissConfirmed(null, null)
}

/** A tile told when its viewability tracker (common.ViewabilityTracker) has been on screen. */
interface ViewableListener : ViewableInterface {
    fun onBecameVisible()

    override fun onTileViewed() = onBecameVisible()
}

/** The dismissal the boost tile sends for its challenge. */
data class DismissEvent(val challengeId: String?, val eventName: String, val language: String, val dialogName: String) {
    companion object {
        fun create(challengeId: String?, eventName: String, language: String, dialogName: String) =
            DismissEvent(challengeId, eventName, language, dialogName)
    }
}

/** A button of the options dialog as the boost tile builds it. */
data class DialogButton(val text: String, val onClick: ButtonAction? = null)

/** What runs when the options dialog is closed. */
fun interface DialogDismissListener {
    fun onDismiss()
}

/** The options dialog's content as the boost tile builds it (OptionsDialogFragment shows it as a DialogModel). */
data class DialogContent(
    val title: String,
    val message: CharSequence,
    val buttons: List<DialogButton>,
    val dismissListener: DialogDismissListener? = null,
    val isCancelable: Boolean? = null
)

/** Runs an action once per key, remembered in the given preferences. */
class OneTimeAction(private val preferences: SharedPreferences) {
    fun interface Callback {
        fun run()
    }

    fun runOnce(key: String, callback: Callback) {
        if (preferences.getBoolean(key, false)) return
        preferences.edit().putBoolean(key, true).apply()
        callback.run()
    }
}

/** Parses a date, or gives null when the text does not parse. */
object DateParser {
    fun parse(text: String?, formatter: DateTimeFormatter): ZonedDateTime? =
        try {
            text?.let { ZonedDateTime.parse(it, formatter) }
        } catch (e: Exception) {
            null
        }
}

/** The player's app among the installed apps, found by its offer id. */
object AppLookup {
    fun findApp(apps: o.UserApps, offerId: String?): o.App? =
        apps.installedApps?.firstOrNull { offerId != null && it.offerId == offerId }

    fun findInstalledApp(installedApps: List<o.App>?, offerId: String?): o.App? =
        installedApps?.firstOrNull { offerId != null && it.offerId == offerId }
}

/**
 * The fade-in the boost tile gives its header, status, banner, countdown and rewards summary: the
 * hidden view is shown transparent and faded in as common.AnimationHelper fades the rewards room.
 */
object ViewAnimations {
    fun fadeIn(view: View) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        common.AnimationHelper.fadeIn(view)
    }

    class FadeInAction(private val view: View) : Runnable {
        override fun run() = fadeIn(view)
    }
}

/** Runs an action once the view has been laid out. */
object ViewLayoutUtils {
    fun doOnLaidOut(view: View, action: Runnable) = view.doOnLayout { action.run() }
}

/**
 * The boost tile's countdown: it keeps the end time, warning hours, states and callback the tile
 * gives it, and the tile cancels and drops its timer and callback. Started, it counts down as the
 * boost expiration warning's countdown does (common.startBoostCountdown) and tells its callback at the end.
 */
class CountdownTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    interface TimerCallback {
        fun onTimerFinished()
    }

    var countDownTimer: CountDownTimer? = null
    var callback: TimerCallback? = null
    var timerCallback: TimerCallback? = null
    var endTime: String? = null
    var warningStyleBeforeXHours: Int = 0
    var warningEnabled: Boolean = false
    var timeState: String? = null
    var finishState: String? = null

    fun start() {
        countDownTimer?.cancel()
        countDownTimer = common.startBoostCountdown(this, endTime, if (warningEnabled) warningStyleBeforeXHours else 0) {
            (timerCallback ?: callback)?.onTimerFinished()
        }
    }
}

/**
 * The rewards summary view of the boost tile: its reward slots (two side by side, or a single one),
 * each an amount text whose icon is its category's icon (kept as the text's tag).
 */
class RewardsSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    interface RewardsBinding {
        fun setShowRewards(show: Boolean)
        fun setShowSecondReward(show: Boolean)
        fun setFirstIcon(icon: String?)
        fun setFirstAmount(amount: String)
        fun setSecondIcon(icon: String?)
        fun setSecondAmount(amount: String)
        fun setSingleIcon(icon: String?)
        fun setSingleAmount(amount: String)
    }

    private val first = AppCompatTextView(context)
    private val second = AppCompatTextView(context)
    private val single = AppCompatTextView(context)

    init {
        addView(android.widget.LinearLayout(context).apply {
            addView(first)
            addView(second)
            addView(single)
        })
    }

    val rewardsBinding: RewardsBinding? = object : RewardsBinding {
        private var showSecond = true

        override fun setShowRewards(show: Boolean) {
            visibility = if (show) View.VISIBLE else View.GONE
        }

        override fun setShowSecondReward(show: Boolean) {
            showSecond = show
            first.visibility = if (show) View.VISIBLE else View.GONE
            second.visibility = if (show) View.VISIBLE else View.GONE
            single.visibility = if (show) View.GONE else View.VISIBLE
        }

        override fun setFirstIcon(icon: String?) = first.setTag(icon)
        override fun setFirstAmount(amount: String) = first.setText(amount)
        override fun setSecondIcon(icon: String?) = second.setTag(icon)
        override fun setSecondAmount(amount: String) = second.setText(amount)
        override fun setSingleIcon(icon: String?) = single.setTag(icon)
        override fun setSingleAmount(amount: String) = single.setText(amount)
    }
}

/**
 * The sponsored placement under the boost activities: loaded, it keeps its placement, the member's
 * session and whether the member is a developer, and shows.
 */
class SponsoredView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var placementId: String? = null
    var session: Any? = null
    var developer: Boolean = false

    fun load(@Suppress("UNUSED_PARAMETER") host: androidx.fragment.app.Fragment, placementId: String, session: Any?, developer: Boolean) {
        this.placementId = placementId
        this.session = session
        this.developer = developer
        visibility = View.VISIBLE
    }
}

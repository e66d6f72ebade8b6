package o

import android.content.Context
import app.DateFormats
import common.ButtonAction
import common.CloseButtonInterface
import common.NotificationHelper
import java.time.format.DateTimeFormatter

// The names the App Battle schedule tab (ui/rooms/tiles/app_battle/AppBattleScheduleTileFragment)
// imports from o, written from that caller or joined to what the tree holds under other names.

/** A battle of the schedule tab's lists: the battle entry that BattleViewModel lists (its players). */
typealias Battle = BattleSeriesEntry

/** A tap on a battle row of the schedule tab's live list (o.ItemListAdapter's listener). */
fun interface BattleClickListener {
    fun onBattleClick(battle: Battle?)
}

/** The reminder dialog's OK: the options dialog runs it as its button's action. */
fun interface ReminderCallback : ButtonAction {
    fun onConfirm()

    override fun onClick() = onConfirm()
}

/** The reminder dialog's dismissal: the options dialog's close callback. */
fun interface DismissCallback : CloseButtonInterface {
    fun onDismiss()

    override fun onClose() = onDismiss()
}

/** A dialog button that runs the callback when tapped (o.DialogButton's action). */
fun DialogButton(text: String, callback: ReminderCallback?): DialogButton = DialogButton(text, action = callback)

/** The options dialog's model with its buttons and its close callback. */
fun DialogModel(
    title: String,
    message: CharSequence,
    positiveButtons: List<DialogButton>,
    dismissCallback: DismissCallback?
): DialogModel = DialogModel(title = title, message = message, buttons = positiveButtons, closeButtonInterface = dismissCallback)

/** Whether a schedule row's battle is the one a launch or deep link names. */
interface ScheduleMatcher {
    fun matches(launchId: String, deepLink: String): Boolean
}

/** A tap on a schedule row's battle time, to book its reminder. */
fun interface ScheduleListener {
    fun onScheduleClick(series: Series?, battleTime: Long, battleTimeHour: String, position: Int)
}

/** The date format of the tab's last-updated text: the long date-time that the battle details' last-updated text uses. */
object DateFormatSettings {
    fun pattern(): DateTimeFormatter = DateFormats.formatDateTimeLong()
}

/** Books a series' battle reminder: common.NotificationHelper's alarm for the battle's app. */
object PushScheduler {
    fun interface Callback {
        fun onResult(success: Boolean)
    }

    fun schedule(context: Context, timestamp: Long, series: Series, callback: Callback) =
        NotificationHelper.scheduleAlarm(context, timestamp, series.toBattleApp(), object : NotificationHelper.ScheduleCallback {
            override fun onScheduled(scheduled: Boolean) = callback.onResult(scheduled)
        })
}

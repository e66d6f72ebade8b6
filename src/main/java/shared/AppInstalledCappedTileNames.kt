package shared

import android.content.Context
import common.DialogHelper
import o.RowClickListener
import o.ViewTreeViewModelKt

/*
 * The installed-app tile's capped activities list's names
 * (ui/rooms/tiles/AppInstalledAppActivitiesCappedTileFragment): those the tree holds under other
 * names, joined here, and those written from the tile. Its other members are in
 * ui/rooms/tiles/AppInstalledAppActivitiesCappedTileGaps.kt.
 */

typealias App = o.App

typealias AppActivity = ViewTreeViewModelKt

typealias Bonus = o.BonusAward

typealias Logger = o.Logger

/** The capped activities' rows: common.ActivitiesCappedAppsAdapter (context, clickable, listener). */
typealias AppActivitiesAdapter = common.ActivitiesCappedAppsAdapter

typealias AppStateViewModel = common.AppStateViewModel

typealias DialogViewModel = common.DialogViewModel

/** The activity's installed apps: viewmodels/apps/AppsViewModel. */
typealias AppViewModel = com.brisania.lr_android.viewmodels.apps.AppsViewModel

/** A row's tap with the row's activity id: the adapter's o.RowClickListener. */
interface OnActivityClickListener : RowClickListener {
    fun onActivityClick(id: String, position: Int)

    override fun onResult(value: String, code: Int) = onActivityClick(value, code)
}

/** Told when the activity's install is asked for. */
interface OnInstallClickListener {
    fun onInstallClick(activityId: String)
}

/** Told of the activity's bonus completion (with its code) and of its start and clicks. */
interface BonusActionListener {
    fun onCompleteBonus(verificationCode: String)

    fun onActivityStarted(activity: AppActivity)

    fun onActivityClicked(activity: AppActivity)
}

/** Told of each bonus that a refresh of the bonuses checked. */
interface BonusListener {
    fun onBonusChecked(bonus: Bonus, isComplete: Boolean)
}

object AppActivityUtils {
    /** The activity whose id the row handed on (the adapter hands on the row's activity id). */
    fun findActivity(id: String, activities: List<AppActivity>?): AppActivity? =
        activities?.firstOrNull { it.id == id }
}

object DialogUtils {
    interface OnConfirmListener {
        fun onConfirm()
    }

    fun showConfirmDialog(context: Context, title: Int, message: Int, listener: OnConfirmListener) =
        DialogHelper.showMessageWithCallback(context, title, message, object : DialogHelper.OnAction {
            override fun onAction() = listener.onConfirm()
        })

    fun showInfoDialog(context: Context, title: Int, message: Int) = DialogHelper.showMessage(context, title, message)
}

/** Runs an action on the main thread after a delay: the app's core.DelayedTasks under the tile's name. */
object HandlerUtils {
    fun postDelayed(action: () -> Unit, delayMillis: Long) = core.DelayedTasks.schedule(action, delayMillis)
}

/** The list's binding: o.BaseApplication, the base of fragment_installed_app_activities_capped_tile. */
typealias FragmentAppInstalledAppActivitiesCappedTileBinding = o.BaseApplication

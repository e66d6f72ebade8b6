package o

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/*
 * The names the boost's install tile (ChallengeGoalInstallTileFragment) imports from o that no file
 * holds, written from its calls with only the members it reads. No API type nor the backend
 * stand-in describes a boost goal or its download, so the rules behind them are declared and stop
 * there.
 */

/**
 * A goal of the boost challenge: its app (the install stage's goal) and its currency, place and
 * type (as the activities tile lists them, o.GoalItem); the boost tile hands both tiles its goals.
 */
class ChallengeGoal(
    val id: String? = null,
    val appDetails: AppDetails? = null,
    val currency: String? = null,
    val sortIndex: Int = 0,
    val goalType: String? = null
) {
    class AppDetails(val packageName: String? = null)
}

/** A download under way, as the download view model keys them. */
class DownloadInfo(val packageName: String? = null)

/** An action the tile keeps for later; nothing in the tree says what it holds. */
class PendingAction

/** What the install tile asks of the boost tile that holds it. */
interface TileDialogListener {
    fun showDialog(dialogType: String, action: String?, eventName: String?, params: HashMap<String, Any?>?)

    fun openApp()

    fun onExpiredDismiss(eventName: String, params: HashMap<String, Any?>)

    fun onDismiss()
}

/** The activity's downloads of challenge apps; no load in the tree fills them. */
class AppDownloadViewModel : ViewModel() {
    val downloads: LiveData<HashMap<*, *>> = MutableLiveData()

    interface InstallCallback {
        fun onInstallRequested(goal: ChallengeGoal, source: String)
    }

    fun cancelDownload(packageName: String, reason: Int): Unit =
        throw IllegalStateException("cancelling a boost app's download is held by no file")

    fun startInstall(context: Context, goal: ChallengeGoal, source: String, silent: Boolean, callback: InstallCallback): Unit =
        throw IllegalStateException("starting a boost app's install is held by no file")
}

/** The activity's record of the challenge goals' installs. */
class ChallengeGoalViewModel : ViewModel() {
    fun markAppInstalled(goal: ChallengeGoal, source: String, screen: String?): Unit =
        throw IllegalStateException("recording a boost goal's app as installed is held by no file")

    fun updateInstall(goal: ChallengeGoal, started: Boolean, completed: Boolean, source: String): Unit =
        throw IllegalStateException("recording a boost goal's install is held by no file")
}

/** Tells the install tile which install state its goal is in. */
object InstallStateDispatcher {
    interface Listener {
        fun onInstallStarted(isSecondaryButtonDismissalAction: Boolean, isCancelable: Boolean, actionText: String)

        fun onInstallProgress(percent: Double, packageName: String)

        fun onInstallFailed(reason: String)

        fun onInviteExpired(packageName: String)

        fun onInstallSuccess(packageName: String)
    }

    fun dispatch(
        goal: ChallengeGoal?,
        apps: UserApps?,
        download: DownloadInfo? = null,
        inviteExpired: Boolean = false,
        inviteExpiring: Boolean = false,
        dialogBehavior: Listener
    ): Unit = throw IllegalStateException("how a boost goal's install state is read from the apps and downloads is held by no file")
}

object InstallUtils {
    /** Whether the apps hold the goal's app, by its id. */
    fun containsApp(apps: List<App>?, id: String?): Boolean = apps?.any { it.id == id } == true

    fun installSource(installedBefore: Boolean): String =
        throw IllegalStateException("the boost install's source names are held by no file")
}

object SessionTimeFormatter {
    fun format(context: Context, developer: Boolean, userClass: String, createdAt: String): String =
        throw IllegalStateException("the boost install's target session time is held by no file")
}

object TextHighlighter {
    fun highlight(text: String, context: Context, colors: Array<Int>): CharSequence =
        throw IllegalStateException("which part of the boost install text is highlighted is held by no file")
}

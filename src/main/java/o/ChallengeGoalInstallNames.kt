package o

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/*
 * The names the boost's install tile (ChallengeGoalInstallTileFragment) imports from o that no file
 * holds, written from its calls with only the members it reads. No API type nor the backend
 * stand-in describes a boost goal or its download: the downloads and installs are kept in the
 * activity's view models from what the tile asks.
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
    val goalType: String? = null,
    val rewardValue: Int? = null
) {
    class AppDetails(val packageName: String? = null)
}

/** A download under way, as the download view model keys them, with its progress in percent. */
class DownloadInfo(val packageName: String? = null, val progress: Double = 0.0)

/** An action the tile keeps for later (the tile sets none). */
class PendingAction

/** What the install tile asks of the boost tile that holds it. */
interface TileDialogListener {
    fun showDialog(dialogType: String, action: String?, eventName: String?, params: HashMap<String, Any?>?)

    fun openApp()

    fun onExpiredDismiss(eventName: String, params: HashMap<String, Any?>)

    fun onDismiss()
}

/** The activity's downloads of challenge apps, by package, as the install tile starts and cancels them. */
class AppDownloadViewModel : ViewModel() {
    val downloads: LiveData<HashMap<*, *>> = MutableLiveData()

    interface InstallCallback {
        fun onInstallRequested(goal: ChallengeGoal, source: String)
    }

    private fun current(): HashMap<String, DownloadInfo> {
        @Suppress("UNCHECKED_CAST")
        return HashMap(downloads.value as? HashMap<String, DownloadInfo> ?: HashMap())
    }

    /** The package's download is dropped. */
    fun cancelDownload(packageName: String, @Suppress("UNUSED_PARAMETER") reason: Int) {
        (downloads as MutableLiveData).value = current().apply { remove(packageName) }
    }

    /**
     * The goal's app is kept as a download from its start, its store page opens (o.AppLauncher's
     * Play Store page) unless the install is silent, and the install is handed back to the tile.
     */
    fun startInstall(context: Context, goal: ChallengeGoal, source: String, silent: Boolean, callback: InstallCallback) {
        val packageName = goal.appDetails?.packageName ?: return
        (downloads as MutableLiveData).value = current().apply { put(packageName, DownloadInfo(packageName)) }
        if (!silent) AppLauncher.openPlayStore(context, null, packageName)
        callback.onInstallRequested(goal, source)
    }
}

/** The activity's record of the challenge goals' installs: the goals' ids with their install's state and source. */
class ChallengeGoalViewModel : ViewModel() {
    /** A goal's install as recorded: started, completed, and from where. */
    class InstallRecord(val started: Boolean, val completed: Boolean, val source: String)

    val installs = HashMap<String?, InstallRecord>()

    /** An app already on the device completes its goal's install. */
    fun markAppInstalled(goal: ChallengeGoal, source: String, @Suppress("UNUSED_PARAMETER") screen: String?) =
        updateInstall(goal, true, true, source)

    fun updateInstall(goal: ChallengeGoal, started: Boolean, completed: Boolean, source: String) {
        installs[goal.id] = InstallRecord(started, completed, source)
    }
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

    /**
     * An expired invite is expired; a goal whose app is among the installed apps is installed; a
     * download under way is in progress; else the install is yet to start (an expiring invite's
     * secondary button dismisses it).
     */
    fun dispatch(
        goal: ChallengeGoal?,
        apps: UserApps?,
        download: DownloadInfo? = null,
        inviteExpired: Boolean = false,
        inviteExpiring: Boolean = false,
        dialogBehavior: Listener
    ) {
        val packageName = goal?.appDetails?.packageName.orEmpty()
        when {
            inviteExpired -> dialogBehavior.onInviteExpired(packageName)
            InstallUtils.containsApp(apps?.installedApps, goal?.id) -> dialogBehavior.onInstallSuccess(packageName)
            download != null -> dialogBehavior.onInstallProgress(download.progress, packageName)
            else -> dialogBehavior.onInstallStarted(inviteExpiring, false, "")
        }
    }
}

object InstallUtils {
    /** Whether the apps hold the goal's app, by its id. */
    fun containsApp(apps: List<App>?, id: String?): Boolean = apps?.any { it.id == id } == true

    /** An app installed before comes back as a reinstall. */
    fun installSource(installedBefore: Boolean): String = if (installedBefore) "reinstall" else "install"
}

object SessionTimeFormatter {
    /** How long a boost's app is played before the boost unlocks (the backend sends no target session time). */
    private const val TARGET_SESSION_MINUTES = 5

    fun format(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") developer: Boolean,
               @Suppress("UNUSED_PARAMETER") userClass: String, @Suppress("UNUSED_PARAMETER") createdAt: String): String =
        "$TARGET_SESSION_MINUTES minutes"
}

object TextHighlighter {
    /** The text with its (color) marks in the given colours (o.MarkupFormatter's markup). */
    fun highlight(text: String, context: Context, colors: Array<Int>): CharSequence =
        MarkupFormatter.formatMarkup(text, context, colors)
}

package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The apps the player has installed through the app, shared by the activity's screens. */
class InstalledAppsViewModel : ViewModel() {
    class InstalledState(val installedApps: ArrayList<App>)

    private val installedState = MutableLiveData(InstalledState(arrayListOf()))

    fun installedState(): LiveData<InstalledState> = installedState

    fun currentInstalledState(): InstalledState = installedState.value ?: InstalledState(arrayListOf())

    private val usageUpdates = MutableLiveData<App?>()
    private var pendingInstall = false

    /** The installed app whose usage was last counted. */
    fun usageUpdates(): LiveData<App?> = usageUpdates

    fun findInstalledApp(packageName: String): App? =
        currentInstalledState().installedApps.firstOrNull { it.offer?.appDetails?.packageName == packageName }

    /** Whether an app the player opened from a step is still being checked for its install. */
    fun setPendingInstall(pending: Boolean) {
        pendingInstall = pending
    }
}

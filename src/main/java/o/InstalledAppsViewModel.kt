package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The apps the player has installed through the app, shared by the activity's screens. */
class InstalledAppsViewModel : ViewModel() {
    class InstalledState(val installedApps: List<App>)

    private val installedState = MutableLiveData(InstalledState(emptyList()))

    fun installedState(): LiveData<InstalledState> = installedState

    fun currentInstalledState(): InstalledState = installedState.value ?: InstalledState(emptyList())
}

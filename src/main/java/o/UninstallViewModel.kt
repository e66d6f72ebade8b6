package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The activity's view model of the player's apps (installed and uninstalled), as the pending
 * install confirmation reads it; with no list loaded, both lists are empty.
 */
class UninstallViewModel : ViewModel() {
    private val state = MutableLiveData<UserApps>()

    fun currentState(): UserApps = state.value ?: UserApps(ArrayList(), ArrayList())
}

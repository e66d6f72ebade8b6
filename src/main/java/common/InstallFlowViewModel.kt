package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.App

/**
 * The install flow the activity's screens share: the installed app picked for the offer screen, the
 * action waiting on a permission, whether the player allowed reading the apps already installed, and
 * the request to load offers again.
 */
class InstallFlowViewModel : ViewModel() {
    private var selectedApp: App? = null
    private var pendingAction: String? = null
    private var permissionGranted = false
    private val refreshRequested = MutableLiveData<Boolean?>()

    fun selectApp(app: App?) {
        selectedApp = app
    }

    fun clearSelection() {
        selectedApp = null
    }

    fun clearPendingAction() {
        pendingAction = null
    }

    fun isPermissionGranted(): Boolean = permissionGranted

    fun refreshRequested(): LiveData<Boolean?> = refreshRequested
}

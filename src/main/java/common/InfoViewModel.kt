package common

import com.brisania.lr_android.BaseApplication
import androidx.lifecycle.ViewModel
import app.DeviceManager
import com.brisania.lr_android.di.UserManager
import o.DeviceInfo
import o.DefaultAdvertisingId

/**
 * The activity view model of the my-device screens (app info, device info), written from their
 * calls: the device facts collected at start (the device-info store), this device's login details,
 * the push token the app keeps, and the app info rows (the member's ids, the installed build, the
 * advertising id and the live update version the requests send).
 */
class InfoViewModel(
    private val application: BaseApplication,
    private val userManager: UserManager,
    private val deviceManager: DeviceManager
) : ViewModel() {

    fun deviceState(): DeviceInfo? = deviceManager.getDeviceInfo()

    /** Whether the screens show their detail sections: see InfoViewModelGaps.kt. */
    fun showDetails(): Boolean = detailsShown(userManager)

    fun deviceDetails(): UserManager.DeviceLogin = userManager.getDeviceInfo()

    fun pushToken(): String = userManager.getPushToken().orEmpty()

    fun appInfo(): AppDetails {
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        return AppDetails(
            userManager.getPlayerId()?.toString().orEmpty(),
            userManager.getMemberId()?.toString().orEmpty(),
            packageInfo.versionName.orEmpty(),
            DefaultAdvertisingId.currentAdvertisingId(),
            userManager.getDeviceInfo().liveUpdateVersion.orEmpty()
        )
    }
}

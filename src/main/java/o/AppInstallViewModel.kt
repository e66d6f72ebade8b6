package o

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Whether an offer's app is already on the device. */
class AppInstallViewModel(application: Application) : AndroidViewModel(application) {
    fun isPackageInstalled(packageName: String?): Boolean =
        packageName != null && PackageUtils.isInstalled(getApplication(), packageName)
}

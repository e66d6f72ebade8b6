package common

import androidx.lifecycle.ViewModel

/** Which apps install straight through the single-tap install rather than the Play Store. */
class InstallSourceViewModel : ViewModel() {
    private val directInstallPackages = HashSet<String>()

    fun isDirectInstall(packageName: String?): Boolean = packageName != null && packageName in directInstallPackages
}

/*
 * Reports install progress for one package through the task's callback. If the device's package
 * installer has a session for that package, its progress goes out with first argument 1. Otherwise
 * the result depends on whether the package is already installed and goes out with first argument
 * 2. Nothing is sent when no context was given.
 */
package app

import android.content.Context

class InstallProgressTask(
    private val subItem: Context?,
    private val packageName: String,
    itemBinder: ProgressCallback<InstallProgress>,
) : ProgressTask<InstallProgress>(
        itemBinder) {

    override fun run() {
        subItem?.let { context ->
            val packageInstaller = context.packageManager.packageInstaller
            val session = packageInstaller.allSessions.firstOrNull { it.appPackageName == packageName }

            if (session == null) {
                // No active install session found; check if the package is installed
                val isInstalled = PackageChecker.isPackageInstalled(context, packageName)
                if (isInstalled) {
                    // Package is already installed
                    callback().deliver(2, InstallProgress(2, 100.0))
                } else {
                    callback().deliver(2, InstallProgress(1001, 0.0))
                }
            } else {
                val progress = session.progress.toDouble()
                // The session progress gets 0.01 added while it is below 100 and is then
                // multiplied by 100, so a reading of 0.5 becomes 0.51 × 100 = 51.0.
                callback().deliver(1, InstallProgress(1, (if (progress < 100.0) progress + 0.01 else progress) * 100.0))
            }
        }
    }
}

package z3

import android.content.Context
import android.content.pm.PackageManager

/**
 * One look at an app's details on the device by its package name: the listener hears success once
 * the package is installed, no success while it is not, and a failure when the package manager
 * could not be asked.
 */
class PackageDetailsRequest(
    private val context: Context,
    private val packageName: String,
    private val listener: JobListener
) : Runnable {
    override fun run() {
        val installed = try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        } catch (e: RuntimeException) {
            listener.onJobFailed()
            return
        }
        listener.onJobDone(this, installed)
    }
}

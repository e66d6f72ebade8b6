/*
 * Decides, once started, whether billing logging goes to Analytics or to Scheduler. start sets the
 * started flag and then runs verify. verify does nothing until start has run; after that, it
 * checks the app's manifest metadata for a Play Billing client with major version 2 or higher. If
 * one is found and the IapLoggingLib2 flag is on, it initializes Analytics; otherwise it calls
 * Scheduler.schedule. Each method returns early when ErrorGuard skips it, and sends thrown errors
 * to ErrorGuard instead of rethrowing them.
 */
package o

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import java.util.concurrent.atomic.AtomicBoolean

object BillingChecker {
    /**
     * Only start sets this and nothing clears it, so verify returns at once if start has not run.
     */
    private val started: AtomicBoolean = AtomicBoolean(false)

    @JvmStatic
    fun start() {
        if (ErrorGuard.isSkipped(BillingChecker::class.java)) {
            return
        }
        try {
            started.set(true)
            verify()
        } catch (t: Throwable) {
            ErrorGuard.report(t, BillingChecker::class.java)
        }
    }

    @JvmStatic
    fun verify() {
        if (ErrorGuard.isSkipped(BillingChecker::class.java)) {
            return
        }
        try {
            if (!started.get()) {
                return
            }
            if (hasBillingClientV2()) {
                if (FeatureFlags.isEnabled(FeatureFlags.Feature.IapLoggingLib2)) {
                    Analytics.init(AppContext.get())
                    return
                }
            }
            Scheduler.schedule()
        } catch (t: Throwable) {
            ErrorGuard.report(t, BillingChecker::class.java)
        }
    }

    private fun hasBillingClientV2(): Boolean {
        if (ErrorGuard.isSkipped(this)) {
            return false
        }
        return try {
            val context: Context = AppContext.get()
            val ai: ApplicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A missing version key gives false, which leads to the Scheduler path in verify.
            val dependency: String = ai.metaData.getString("com.google.android.play.billingclient.version") ?: return false

            // major version is the part before the first dot
            val v: String = dependency.split(".", limit = 3)[0]
            // Example: "5.2.1" splits to "5", and 5 >= 2 is true; a non-numeric major throws
            // NumberFormatException, which the catch below turns into false.
            v.toInt() >= 2
        } catch (ignored: Exception) {
            false
        } catch (t: Throwable) {
            ErrorGuard.report(t, this)
            false
        }
    }
}

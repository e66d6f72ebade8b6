/*
 * Keeps a weakly held set of objects whose code threw, recorded only after install has turned
 * recording on. report adds the owner, logs and sends the throwable on developer builds, then
 * passes it to postThrowable. postThrowable goes on only when shouldSkip returns true; its
 * runnable then rethrows on the main looper and reports itself as owner.
 */
package o

import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.WeakHashMap

/**
 * Records objects whose code failed and, for developer builds, logs and sends the throwable.
 */
object CrashReporter {
    /**
     * Reports are only recorded while [enabled] is true.
     */
    private var enabled: Boolean = false

    /**
     * Backed by a WeakHashMap, so an owner drops out once nothing else holds it strongly;
     * membership uses the owner's equals and hashCode.
     */
    private val reportedThrowables: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun install() {
        enabled = true
    }

    @JvmStatic
    fun report(throwable: Throwable?, owner: Any) {
        // Before install, nothing is recorded, logged or posted.
        if (!enabled) {
            return
        }

        reportedThrowables.add(owner)
        if (DeveloperSettings.isDeveloperBuild()) {
            ThrowableLogger.log(throwable)
            ReportSender.Reporter.create(throwable, ReportSender.ReportTarget.CrashShield).send()
        }
        postThrowable(throwable)
    }

    @JvmStatic
    fun isReported(objWeak: Any): Boolean {
        return reportedThrowables.contains(objWeak)
    }

    @JvmStatic
    fun postThrowable(throwable: Throwable?) {
        if (!shouldSkip()) {
            return
        }

        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {

            override fun run() {
                // The runnable checks itself as owner, so once a report has recorded it, a later
                // run does nothing.
                if (isReported(this)) {
                    return // don't report the crash again
                }

                try {
                    if (isReported(this)) {
                        return
                    }
                    try {
                        throw RuntimeException(throwable)
                    } catch (e: Throwable) {
                        report(e, this)
                    }
                } catch (e: Throwable) {
                    report(e, this)
                }
            }
        })
    }

    @JvmStatic
    fun shouldSkip(): Boolean {
        return false
    }
}

/*
 * Wraps a block so that a fixed set of exception types is reported and swallowed, while all other
 * throwables propagate. The caller's value is returned unless the block produced a non-null
 * result.
 */
package app.install

import android.os.BadParcelableException
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import app.callback.ResultCallback
import com.welsavel.ignite.cl.aidl.exceptions.IgniteServiceSdkException

object SafeRunner {
fun runSafely(unit: Any?, callback: ResultCallback?, action: () -> Any?): Any? {
    val logger = callback
    var result: Any? = unit
    try {
        val value = action()
        // A null result keeps the fallback `unit`, so the caller cannot tell a null result from a
        // caught failure.
        if (value != null) {
            result = value
        }
    } catch (ex: Throwable) {
        // Only these types are swallowed. They go to the callback's `reportError` when a callback
        // is given, and to `Log.e` otherwise.
        val isExpectedException = ex is SecurityException ||
            ex is BadParcelableException ||
            ex is IllegalArgumentException ||
            ex is NullPointerException ||
            ex is IllegalStateException ||
            ex is NetworkOnMainThreadException ||
            ex is UnsupportedOperationException ||
            ex is RemoteException ||
            ex is IgniteServiceSdkException

        if (isExpectedException) {
            if (logger != null) {
                logger.reportError(ex)
            } else {
                Log.e("[Ignite Services SDK]", "logger exception", ex)
            }
        } else {
            throw ex
        }
    }
    return result
}
}

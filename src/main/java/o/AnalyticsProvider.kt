/*
 * Lazily creates one shared FirebaseAnalytics instance under double-checked locking, then returns
 * that same instance on later calls.
 */
package o

import com.google.firebase.analytics.FirebaseAnalytics

@Volatile
private var instance: FirebaseAnalytics? = null
private val lock = Any()

fun getAnalytics(
    registrar: FirebaseEntry
): FirebaseAnalytics {
    return instance ?: synchronized(lock) {
        instance ?: FirebaseAnalytics.getInstance(FirebaseApps.app(FirebaseEntry.INSTANCE).context()).also { instance = it }
    }
}

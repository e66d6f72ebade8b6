/*
 * Keeps the Firebase Analytics app instance id both in memory and in preferences under
 * "firebase_app_instance_id", and forwards user ids and events to Firebase Analytics.
 * fetchAppInstanceId asks Firebase asynchronously. On success it goes through saveAppInstanceId,
 * which updates the cache and preferences together. On failure or a null result only the cache
 * changes. getAppInstanceId checks the cache first and falls back to preferences only while the
 * cache is still null, so after a failed fetch later reads skip preferences.
 */
package app

import android.content.Context
import android.os.Bundle
import com.brisania.lr_android.di.LocalStorage as SurveyWebViewFragment
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import common.AppLogger

object FirebaseAnalyticsHelper {
    // Set to "" when fetching fails, so later lookups skip the stored value.
    private var cachedAppInstanceId: String? = null

    fun fetchAppInstanceId(context: Context, preferences: SurveyWebViewFragment) {
        FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                AppLogger.logException(this, "Fetching Firebase app instance id failed", task.exception)
                cachedAppInstanceId = ""
                return@addOnCompleteListener
            }
            val instanceId: String? = task.result
            if (instanceId != null) {
                AppLogger.logInfo(this, "Firebase app instance id: $instanceId")
                saveAppInstanceId(instanceId, preferences)
            } else {
                AppLogger.logWarning(this, "Fetching Firebase app instance id failed")
                cachedAppInstanceId = ""
            }
        }
    }

    fun saveAppInstanceId(instanceId: String, preferences: SurveyWebViewFragment) {
        cachedAppInstanceId = instanceId
        preferences.putString("firebase_app_instance_id", instanceId)
    }

    fun getAppInstanceId(preferences: SurveyWebViewFragment): String {
        var instanceId = cachedAppInstanceId
        // Storage is consulted only while the cache is null. A null from storage is cached as
        // null, so the next call reads storage again, while a stored value is kept for later
        // calls.
        if (instanceId == null) {
            val stored = preferences.getString("firebase_app_instance_id")
            cachedAppInstanceId = stored
            instanceId = stored ?: ""
        }
        return instanceId
    }

    fun setUserId(userId: String) {
        Firebase.analytics.setUserId(userId)
    }

    fun logEvent(eventName: String, params: HashMap<String, Any>) {
        try {
            val bundle = Bundle()
            // The whole map goes in as one Serializable under the key "HashMap" rather than as
            // separate bundle entries. Any Exception is only logged and never reaches the caller.
            bundle.putSerializable("HashMap", params)
            Firebase.analytics.logEvent(eventName, bundle)
        } catch (e: Exception) {
            AppLogger.logError(this, "Failed to log firebase event: ${e.message}")
        }
    }
}

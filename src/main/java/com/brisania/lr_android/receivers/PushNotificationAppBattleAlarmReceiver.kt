/*
 * Handles an alarm broadcast whose extras carry an app's icon URL, image URL, title and id. When
 * the id is non-zero, it logs the details and passes them to NotificationHelper with this
 * receiver's scope so that a notification is shown.
 */
package com.brisania.lr_android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brisania.lr_android.utils.ErrorLogger
import common.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class PushNotificationAppBattleAlarmReceiver : BroadcastReceiver() {

    /**
     * The coroutine scope.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Called when the broadcast is received.
     *
     * @param context The Context in which the receiver is running.
     * @param intent The Intent being received.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) {
            return
        }
        // A missing intent, missing extras or a missing key each fall back to an empty string, and
        // the id falls back to 0.
        val bundleAppIconUrl = intent?.extras?.getString("bundleAppIconUrl") ?: ""
        val bundleAppImageUrl = intent?.extras?.getString("bundleAppImageUrl") ?: ""
        val bundleAppTitle = intent?.extras?.getString("bundleAppTitle") ?: ""
        val bundleAppId = intent?.extras?.getInt(" bundleAppId") ?: 0
        // 0 serves as the missing-id marker, so nothing is shown or logged without an id.
        if (bundleAppId != 0) {
            ErrorLogger.logDebug(this, "Series details: id: $bundleAppId title: $bundleAppTitle")
            NotificationHelper.showNotification(
                scope,
                context,
                bundleAppId,
                bundleAppIconUrl,
                bundleAppImageUrl,
                bundleAppTitle
            )
        }
    }

    companion object {

    }
}

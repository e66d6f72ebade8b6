package common

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the app may post notifications (the permission granted and notifications not turned off).
 */
object NotificationPermissionChecker {

    fun isGranted(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}

package common

import android.content.Context
import android.content.Intent
import android.provider.Settings
import o.UsageAccess

/**
 * The usage-access permission as the usage-access tile asks for it: granted is o.UsageAccess's
 * check; a request opens the system's usage access settings, where the player grants it.
 */
object UsageAccessPermission {
    fun isGranted(context: Context): Boolean = UsageAccess.isEnabled(context)

    fun request(context: Context) {
        context.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

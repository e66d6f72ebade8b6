package shared

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * The player's yes to the usage access modal: the system's usage access settings open, where the
 * player lets the app read app usage (app-usage challenges need it before a tap goes on).
 */
object ConsentManager {
    fun accept(context: Context) {
        context.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

package common

import android.content.Context
import android.content.Intent

/**
 * The ads privacy settings screen that the turn-on-tracking screen opens: its intent, where an
 * activity on the device handles it.
 */
object AdsPrivacyIntent {
    private const val ACTION_ADS_PRIVACY = "com.google.android.gms.settings.ADS_PRIVACY"

    /**
     * The ads privacy settings intent, or null when no activity on the device resolves it.
     */
    fun resolveIntent(context: Context): Intent? {
        val intent = Intent(ACTION_ADS_PRIVACY)
        return if (intent.resolveActivity(context.packageManager) != null) intent else null
    }
}

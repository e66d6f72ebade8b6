package common

import android.content.Context
import com.brisania.lr_android.di.SharedPreferencesStorage

/** The player's GDPR consent, kept in the app's preferences. */
object GdprPreferences {
    private const val KEY_GDPR_APPROVED = "gdpr_approved"

    fun setGdprApproved(context: Context, isGdprApproved: Boolean) {
        SharedPreferencesStorage(context).putBoolean(KEY_GDPR_APPROVED, isGdprApproved)
    }
}

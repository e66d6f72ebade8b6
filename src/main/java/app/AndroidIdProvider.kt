package app

import android.content.ContentResolver
import android.provider.Settings

object AndroidIdProvider {
    /**
     * Null until set or loaded, so androidIdOrEmpty returns "" before then.
     */
    private var androidId: String? = null

    fun androidIdOrEmpty(): String {
        return androidId?.let { it } ?: ""
    }

    fun setAndroidId(value: String) {
        androidId = value
    }

    // Reads the Android ID and stores it; falls back to the stored copy when it can't be read
    fun loadAndroidId(cr: ContentResolver, prefs: PreferencesHelper) {
        var id: String
        try {
            // The !! turns a null ID into an exception, so that case also takes the stored copy.
            id = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID)!!
            prefs.putString(Settings.Secure.ANDROID_ID, id)
        } catch (error: Exception) {
            id = prefs.getString(Settings.Secure.ANDROID_ID)
        }
        androidId = id
    }
}

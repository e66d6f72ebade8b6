package preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Keeps a map of flags in preferences as one JSON string under its key.
 */
object PreferencesMaps {
    fun putBooleanMap(prefs: SharedPreferences, key: String, value: HashMap<String?, Boolean?>) {
        prefs.edit().putString(key, Gson().toJson(value)).apply()
    }

    /** A missing key gives a new empty map. */
    fun getBooleanMap(prefs: SharedPreferences, key: String): HashMap<String?, Boolean?> {
        val json = prefs.getString(key, null) ?: return HashMap()
        return Gson().fromJson(json, object : TypeToken<HashMap<String?, Boolean?>>() {}.type) ?: HashMap()
    }
}

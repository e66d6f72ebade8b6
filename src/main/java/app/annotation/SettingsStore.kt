/*
 * Persists service-layer settings in a private SharedPreferences file. saveDetails stores
 * PropertyDetails as JSON text produced by toJson, or removes that entry when given null, and
 * writes synchronously with commit; the other setters write asynchronously with apply.
 */
package app.annotation

import android.content.Context
import com.welsavel.ignite.cl.aidl.client.models.PropertyDetails

internal class SettingsStore(context: Context) {
    internal val prefs = context.getSharedPreferences("SERVICE_LAYER_SHARED_PREF", Context.MODE_PRIVATE)

    internal fun saveDetails(details: PropertyDetails?) {
        (
                details?.let {
                    val editor = prefs.edit()
                    editor.putString(KEY_ONE_DT_ID, toJson(it, PropertyDetails::class).toString())
                } ?: run {
                    prefs.edit()
                        .remove(KEY_ONE_DT_ID)
                }
                ).commit()
    }

    /**
     * A null argument leaves the stored opt-in untouched, whereas the string setters below remove
     * their key when given null, since putString with null acts as remove.
     */
    internal fun setAutoUpdateOptIn(opt: Boolean?) {
        opt?.let {
            prefs.edit().putBoolean(KEY_AUTO_UPDATE_OPT_IN, it).apply()
        }
    }

    internal fun setAppUpdateMetadata(metaData: String?) {
        prefs.edit().putString(KEY_APP_UPDATE_METADATA, metaData).apply()
    }

    internal fun setAppUpdateStart(status: Boolean) {
        prefs.edit().putBoolean(KEY_APP_UPDATE_START, status).apply()
    }

    internal fun setMmpUrl(mmpUrl: String?) {
        prefs.edit().putString(KEY_MMP_URL, mmpUrl).apply()
    }

    private companion object {
        const val KEY_ONE_DT_ID = "KEY_ONE_DT_ID"
        const val KEY_AUTO_UPDATE_OPT_IN = "KEY_AUTO_UPDATE_OPT_IN"
        const val KEY_APP_UPDATE_METADATA = "KEY_APP_UPDATE_METADATA"
        const val KEY_APP_UPDATE_START = "KEY_APP_UPDATE_START"
        const val KEY_MMP_URL = "KEY_MMP_URL"
    }
}

/*
 * Holds a fixed set of app-level settings values, and parses per-dialog feature settings from
 * JSON. DialogFeatureConfig.fromJson reads one JSON object, splits its name into a key and a
 * value, turns the optional url into a Uri, and hands the optional versions array to
 * parseVersions. Any invalid name makes fromJson return null instead of throwing, so callers must
 * handle a missing config.
 */
package o

import android.net.Uri
import java.util.EnumSet
import org.json.JSONArray
import org.json.JSONObject

internal class AppSettings(
    val implicitLoggingEnabled: Boolean,
    val appId: String,
    val adsEnabled: Boolean,
    val sessionTimeout: Int,
    val features: EnumSet<SettingsFeature>,
    val dialogConfigs: Map<String, Map<String, DialogFeatureConfig>>,
    val smartLoginEnabled: Boolean,
    val errorClassification: ErrorClassification,
    val dialogUrl: String,
    val dialogTitle: String,
    val sessionTrackingEnabled: Boolean,
    val appEventsEnabled: Boolean,
    val eventBindings: JSONArray?,
    val sdkVersion: String,
    val nuxEnabled: Boolean,
    val trackAppUninstall: Boolean,
    val nuxUrl: String?,
    val nuxTitle: String?,
    val dialogBody: String?,
    val featureConfigs: JSONArray?,
    val errorMessages: JSONArray?,
    val featureFlags: Map<String, Boolean>?,
    val sdkFeatures: JSONArray?,
    val restrictions: JSONArray?,
    val appSettingsExtras: JSONArray?
) {

    companion object

    /**
     * The constructor is private, so instances come only from fromJson, and every instance has a
     * non-empty key and value.
     */
    internal class DialogFeatureConfig private constructor(
        val key: String,
        val value: String,
        val webUrl: Uri?,
        val versions: IntArray?
    ) {

        companion object {

            /**
             * For example, "share|native" gives key "share" and value "native". "a|b|c" splits
             * into three parts, and "share|" leaves an empty value, so both are rejected with
             * null.
             */
            fun fromJson(json: JSONObject): DialogFeatureConfig? {
                val featureName = json.optString("name")
                if (SdkUtils.isNullOrEmpty(featureName)) {
                    return null
                }
                // The name has the form "<key>|<value>"
                val components =
                    featureName.split("|")
                if (components.size != 2) {
                    return null
                }
                val featureKey = components.first()
                val featureValue = components.last()
                if (SdkUtils.isNullOrEmpty(featureKey) || SdkUtils.isNullOrEmpty(featureValue)) {
                    return null
                }
                // optString returns an empty string for a missing url, so both an absent and an
                // empty url give a null webUrl.
                val urlString = json.optString("url")
                val fallbackUrl: Uri? =
                    if (SdkUtils.isNullOrEmpty(urlString)) null else Uri.parse(urlString)
                val featureVersionSpec = json.optJSONArray("versions")
                val featureVersions = parseVersions(featureVersionSpec)
                return DialogFeatureConfig(
                    featureKey,
                    featureValue,
                    fallbackUrl,
                    featureVersions
                )
            }

            // Entries that are neither ints nor numeric strings become -1
            private fun parseVersions(jsonArray: JSONArray?): IntArray? {
                // A missing versions array gives null rather than an empty array, so callers can
                // tell absent from empty.
                if (jsonArray == null) {
                    return null
                }
                val versions = IntArray(jsonArray.length())
                // An empty JSON array skips the loop and returns a zero-length array.
                if (versions.isNotEmpty()) {
                    var i = 0
                    // Walks indices 0 to length-1, with current holding the next index. The loop
                    // breaks right after it fills the last slot.
                    while (true) {
                        var current = i + 1
                        var version: Int = jsonArray.optInt(i, -1)
                        // When optInt gives -1, the entry is read again as a string and parsed. A
                        // real -1 also takes this path and still ends as -1.
                        if (version == -1) {
                            val versionString = jsonArray.optString(i)
                            if (!SdkUtils.isNullOrEmpty(versionString)) {
                                try {
                                    version = versionString.toInt()
                                } catch (je: NumberFormatException) {
                                    // A string such as "abc" fails to parse. The failure is
                                    // logged, the slot keeps -1, and parsing goes on with the next
                                    // entry.
                                    SdkUtils.logException("FacebookSDK", je)
                                    version = -1
                                }
                            }
                        }
                        versions[i] = version
                        if (current >= versions.size) {
                            break
                        }
                        i = current
                    }
                }
                return versions
            }
        }
    }
}

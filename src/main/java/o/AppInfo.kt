package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with a default, so a missing JSON key stays null. SerializedName gives the
 * wire key where it differs from the property name, e.g. developer_email fills developerContact.
 */
data class AppInfo(
        var id: String? = null,
        @SerializedName("itunes_id") var itunesId: String? = null,
        @SerializedName("android_package_name")var packageName: String? = null,
        @SerializedName("screenshots") var screenShots: List<String>? = null,
        @SerializedName("name")var name: String? = null,
        @SerializedName("category") var category: String? = null,
        @SerializedName("rating")var rating: Float? = null,
        @SerializedName("esrb_rating") val esrbRating: String? = null,
        @SerializedName("version") val version: String? = null,
        @SerializedName("download_size") val downloadSize: String? = null,
        @SerializedName("developer_email") val developerContact: String? = null,
        @SerializedName("privacy_policy_link") val privacyLink: String? = null
) : Serializable

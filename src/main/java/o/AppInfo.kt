package o

import java.io.Serializable

/**
 * Every field is nullable with a default, so a missing JSON key stays null. JsonName gives the
 * wire key where it differs from the property name, e.g. developer_email fills developerContact.
 */
data class AppInfo(
        var id: String? = null,
        @JsonName("itunes_id") var itunesId: String? = null,
        @JsonName("android_package_name")var packageName: String? = null,
        @JsonName("screenshots") var screenShots: List<String>? = null,
        @JsonName("name")var name: String? = null,
        @JsonName("category") var category: String? = null,
        @JsonName("rating")var rating: Float? = null,
        @JsonName("esrb_rating") val esrbRating: String? = null,
        @JsonName("version") val version: String? = null,
        @JsonName("download_size") val downloadSize: String? = null,
        @JsonName("developer_email") val developerContact: String? = null,
        @JsonName("privacy_policy_link") val privacyLink: String? = null
) : Serializable

/*
 * Holds a record with a reassignable id and fixed title, message, channel, frequency and vendor
 * settings. The nested enums map constants to lowercase string values.
 */
package app

data class BiometricAuth(
    var id: Int,
    val title: String,
    val message: String,
    val channel: String,
    val frequency: String,
    val isVendorEnabled: Boolean,
    val vendorNudgeType: String
) {
    /**
     * Prints all seven properties in declaration order, each under the label written here.
     */
    override fun toString(): String =
        "NavigationHeaderViewModel_HiltModulesKeyModule(MediaBrowserCompatMediaItem=$id, write=$title, " +
            "IconCompatParcelizer=$message, RemoteActionCompatParcelizer=$channel, " +
            "MediaBrowserCompatItemReceiver=$frequency, a=$isVendorEnabled, read=$vendorNudgeType)"

    enum class Channel(val value: String) {
        ENGAGEMENT("engagement"),
        DEV_TOOLS("dev_tools"),
    }

    enum class Frequency(val value: String) {
        NONE("none"),
        DAY("day"),
        NEVER("never"),
    }
}

package o

import java.io.Serializable
import java.util.ArrayList

/**
 * screenshots starts as an empty mutable list, never null by default.
 */
data class BattleAppMetadata(
    @JsonName(value = "icon")
    var icon: String? = null,
    @JsonName(value = "screenshots")
    var screenshots: ArrayList<String> = arrayListOf(),
    @JsonName(value = "name")
    var name: String? = null,
    @JsonName(value = "android_package_name")
    var androidPackageName: String? = null
) : Serializable

package o

import java.io.Serializable
import java.util.ArrayList

/**
 * screenshots starts as an empty mutable list, never null by default.
 */
data class BattleAppMetadata(
    @JsonName(name = "icon")
    var icon: String? = null,
    @JsonName(name = "screenshots")
    var screenshots: ArrayList<String> = arrayListOf(),
    @JsonName(name = "name")
    var name: String? = null,
    @JsonName(name = "android_package_name")
    var androidPackageName: String? = null
) : Serializable

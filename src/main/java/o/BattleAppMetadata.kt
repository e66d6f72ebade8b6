/*
 * Holds an app's icon, screenshot URLs or paths, name and Android package name as read from JSON
 * by Gson, with screenshots starting as an empty list.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class BattleAppMetadata(
    @SerializedName(value = "icon")
    var icon: String? = null,
    @SerializedName(value = "screenshots")
    var screenshots: ArrayList<String> = arrayListOf(),
    @SerializedName(value = "name")
    var name: String? = null,
    @SerializedName(value = "android_package_name")
    var androidPackageName: String? = null
) : Serializable

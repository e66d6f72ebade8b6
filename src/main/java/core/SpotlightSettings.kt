/*
 * Flag read from the JSON key "android-spotlight"; it stays null when absent.
 */
package core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpotlightSettings(
    @SerializedName(value = "android-spotlight")
    val spotlightAvailability: Boolean? = null,
) : Serializable

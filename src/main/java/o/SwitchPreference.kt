/*
 * Serializable data holder for an optional notes string, mapped to the JSON key "notes".
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SwitchPreference(
        @SerializedName(value = "notes")
        val notes: String? = null
) : Serializable

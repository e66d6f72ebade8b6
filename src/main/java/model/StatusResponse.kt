/*
 * Holds a status string and optional notes read by Gson; each one defaults to null when its key is
 * absent.
 */
package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StatusResponse(
    @field:SerializedName(value = "status") val status: String? = null,
    @field:SerializedName(value = "notes") val notes: String? = null
) : Serializable {
    override fun toString(): String = "PreferenceFragmentCompat(status=$status, notes=$notes)"
}

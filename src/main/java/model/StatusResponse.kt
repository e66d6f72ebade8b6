package model

import o.access1100
import java.io.Serializable

/**
 * Both fields default to null, so an empty StatusResponse() is valid.
 */
data class StatusResponse(
    @field:access1100(value = "status") val status: String? = null,
    @field:access1100(value = "notes") val notes: String? = null
) : Serializable {
    override fun toString(): String = "PreferenceFragmentCompat(status=$status, notes=$notes)"
}

package model

import o.access1100
import java.io.Serializable

/**
 * Every field has a default, so SimpleResponse() is valid; errors starts as an empty list, not
 * null.
 */
data class SimpleResponse(
        @field:access1100(value = "success") var success: Boolean? = null,
        @field:access1100(value = "status") var status: String? = null,
        @field:access1100(value = "error") var error: String? = null,
        @field:access1100(value = "errors") val errors: ArrayList<String>? = ArrayList()
) : Serializable

/*
 * Holds a generic reply with success, status, a single error and an error list. Unlike its
 * neighbours, it keeps the generated data class toString, and its first three fields are mutable.
 */
package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SimpleResponse(
        @field:SerializedName(value = "success") var success: Boolean? = null,
        @field:SerializedName(value = "status") var status: String? = null,
        @field:SerializedName(value = "error") var error: String? = null,
        @field:SerializedName(value = "errors") val errors: ArrayList<String>? = ArrayList()
) : Serializable

package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of LouderService.updatePii: the member's personal fields to change, by their names
 * in the API (as "first_name").
 */
class PiiRequest(
    @field:SerializedName(value = "member") val member: Map<String, Any?>? = null
) : Serializable

/*
 * A Serializable Gson model holding a status and the payload read from the JSON key "result".
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResultResponse(
    val status: String? = null,
    @field:SerializedName(value = "result") val data: ResultPayload? = null
) : Serializable

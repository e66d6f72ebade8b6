/*
 * Holds a success flag and a score read by Gson; neither parameter has a default, so a missing key
 * gives null.
 */
package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScoreResponse(
        @field:SerializedName(value = "success") val success: Boolean?,
        @field:SerializedName(value = "score") val score: Float?
) : Serializable {
    override fun toString(): String = "PreferenceCategory(success=$success, score=$score)"
}

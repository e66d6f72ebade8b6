package model

import o.access1100
import java.io.Serializable

/**
 * Both fields may be null, and neither has a default value.
 */
data class ScoreResponse(
        @field:access1100(value = "success") val success: Boolean?,
        @field:access1100(value = "score") val score: Float?
) : Serializable {
    override fun toString(): String = "PreferenceCategory(success=$success, score=$score)"
}

/*
 * Serializable holder of optional score and points strings, which Gson maps from the "score" and
 * "points" keys.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ScoreRecord(
    @SerializedName(value = "score") var score: String? = null,
    @SerializedName(value = "points") var points: String? = null
) : Serializable {

    override fun toString(): String =
        "withStarted(score=$score, points=$points)"
}

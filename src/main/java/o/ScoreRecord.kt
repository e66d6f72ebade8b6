package o

import java.io.Serializable

/**
 * The JSON keys are named explicitly. Both fields default to null.
 */
internal data class ScoreRecord(
    @JsonName(value = "score") var score: String? = null,
    @JsonName(value = "points") var points: String? = null
) : Serializable {

    override fun toString(): String =
        "withStarted(score=$score, points=$points)"
}

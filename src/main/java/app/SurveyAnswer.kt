package app

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

/**
 * JsonName maps each field to its snake_case key; ArrayList keeps the answer Serializable.
 */
data class SurveyAnswer(
        @JvmField
        @field:JsonName(value = "player_id")
        val playerId: String?,
        @JvmField
        @field:JsonName(value = "question_id")
        val questionId: String?,
        @JvmField
        @field:JsonName(value = "survey_id")
        val surveyId: String?,
        @JvmField
        @field:JsonName(value = "survey_qa_id")
        val SurveyQaId: ArrayList<String>
) : Serializable

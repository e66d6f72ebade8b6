package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * SerializedName maps each field to its snake_case key; ArrayList keeps the answer Serializable.
 */
data class SurveyAnswer(
        @JvmField
        @field:SerializedName(value = "player_id")
        val playerId: String?,
        @JvmField
        @field:SerializedName(value = "question_id")
        val questionId: String?,
        @JvmField
        @field:SerializedName(value = "survey_id")
        val surveyId: String?,
        @JvmField
        @field:SerializedName(value = "survey_qa_id")
        val SurveyQaId: ArrayList<String>
) : Serializable

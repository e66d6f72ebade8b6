package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The result of SurveyApi.getSurvey and surveyQuestion: the in-app survey's current question as
 * its answer rows (IMSurveyFragment reads the question, its answer type and survey from the first
 * row and one answer from each).
 */
class SurveyQuestionResponse : ArrayList<SurveyQuestionItem>(), Serializable

/** One answer row of a survey question. */
data class SurveyQuestionItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("answer") val answer: String? = null,
    @SerializedName("answer_type") val answerType: String? = null,
    @SerializedName("question_id") val questionId: Int? = null,
    @SerializedName("survey_id") val surveyId: Int? = null,
    @SerializedName("next_question_id") val nextQuestionId: Int? = null,
    @SerializedName("skippable") val skippable: Boolean? = null,
    @SerializedName("question") val question: SurveyQuestionText? = null,
    @SerializedName("survey") val survey: SurveyQuestionSettings? = null
) : Serializable

/** The question's text and the points it gives. */
data class SurveyQuestionText(
    @SerializedName("text") val text: String? = null,
    @SerializedName("points") val points: Int? = null
) : Serializable

/** The survey's pacing: questions before a pause, and the pause in seconds. */
data class SurveyQuestionSettings(
    @SerializedName("max_questions") val maxQuestions: Int? = null,
    @SerializedName("next_qa_interval") val nextQaInterval: Int? = null
) : Serializable

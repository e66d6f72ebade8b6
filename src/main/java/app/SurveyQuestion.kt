package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Nested QuestionContent and SurveyDetails must also be Serializable, or Java serialization throws
 * NotSerializableException.
 */
data class SurveyQuestion(
  // The text of the response
  @JvmField
  @field:SerializedName(value = "answer")
  val answer: String? = null,

  // Type of answer for this question
  @JvmField
  @field:SerializedName(value = "answer_type")
  val answerType: String? = null,

  // ID of this question
  @JvmField
  @field:SerializedName(value = "id")
  val id: String? = null,

  // ID of the next question to show
  @JvmField
  @field:SerializedName(value = "next_question_id")
  val nextQuestionId: String? = null,

  // The question content
  @JvmField
  @field:SerializedName(value = "question")
  val question: QuestionContent? = null,

  // ID of question
  @JvmField
  @field:SerializedName(value = "question_id")
  val questionId: String? = null,

  @JvmField
  @field:SerializedName(value = "screener")
  val screener: Boolean? = null,

  // Whether or not the question may be skipped
  @JvmField
  @field:SerializedName(value = "skippable")
  val skippable: Boolean? = null,

  // Details about the survey
  @JvmField
  @field:SerializedName(value = "survey")
  val survey: SurveyDetails? = null,

  // ID of survey
  @JvmField
  @field:SerializedName(value = "survey_id")
  val surveyId: String? = null,

  // Whether or not the question should be visible
  @JvmField
  @field:SerializedName(value = "visible")
  val visible: Boolean? = null

) : Serializable

package app

import java.io.Serializable
import o.access1100

/**
 * Nested QuestionContent and SurveyDetails must also be Serializable, or Java serialization throws
 * NotSerializableException.
 */
data class SurveyQuestion(
  // The text of the response
  @JvmField
  @field:access1100(value = "answer")
  val answer: String? = null,

  // Type of answer for this question
  @JvmField
  @field:access1100(value = "answer_type")
  val answerType: String? = null,

  // ID of this question
  @JvmField
  @field:access1100(value = "id")
  val id: String? = null,

  // ID of the next question to show
  @JvmField
  @field:access1100(value = "next_question_id")
  val nextQuestionId: String? = null,

  // The question content
  @JvmField
  @field:access1100(value = "question")
  val question: QuestionContent? = null,

  // ID of question
  @JvmField
  @field:access1100(value = "question_id")
  val questionId: String? = null,

  @JvmField
  @field:access1100(value = "screener")
  val screener: Boolean? = null,

  // Whether or not the question may be skipped
  @JvmField
  @field:access1100(value = "skippable")
  val skippable: Boolean? = null,

  // Details about the survey
  @JvmField
  @field:access1100(value = "survey")
  val survey: SurveyDetails? = null,

  // ID of survey
  @JvmField
  @field:access1100(value = "survey_id")
  val surveyId: String? = null,

  // Whether or not the question should be visible
  @JvmField
  @field:access1100(value = "visible")
  val visible: Boolean? = null

) : Serializable

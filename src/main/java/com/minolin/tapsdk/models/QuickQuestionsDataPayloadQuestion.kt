/*
 * Holds one question of a quick-questions payload, serialized by kotlinx.serialization with each
 * property bound to the snake_case JSON key named in its annotation.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only ratingScaleSize and userAnswer are nullable, so JSON null is accepted for those two; the
 * other three keys must hold strings.
 */
@Serializable
data class QuickQuestionsDataPayloadQuestion(
        @SerialName("question_identifier") val questionIdentifier: String,
        @SerialName("question_text") val questionText: String,
        @SerialName("question_type") val questionType: String,
        @SerialName("rating_scale_size") val ratingScaleSize: Int?,
        @SerialName("user_answer") val userAnswer: UserAnswer?
)

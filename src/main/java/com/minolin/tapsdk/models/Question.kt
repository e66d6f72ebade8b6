/*
 * Serializable question record whose properties map to snake_case JSON keys through SerialName.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * userAnswer is nullable, so a JSON null for user_answer decodes without error.
 */
@Serializable
data class Question(
    @SerialName("question_identifier")
    val questionIdentifier: String,
    @SerialName("question_text")
    val questionText: String,
    @SerialName("question_type")
    val questionType: String,
    @SerialName("user_answer")
    val userAnswer: UserAnswer?
)

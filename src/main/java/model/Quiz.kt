package model

import o.access1100
import java.io.Serializable

/**
 * Every property defaults to null, so callers must handle absent values; the String, Int and
 * Boolean fields keep Java serialization working.
 */
data class Quiz(
    @field:access1100(value = "category")
    val category: String? = null,
    @field:access1100(value = "category_name")
    val categoryName: String? = null,
    @field:access1100(value = "first_question")
    val firstQuestion: Int? = null,
    @field:access1100(value = "id")
    val id: String? = null,
    @field:access1100(value = "max_questions")
    val maxQuestions: Int? = null,
    @field:access1100(value = "name")
    val name: String? = null,
    @field:access1100(value = "next_qa_interval")
    val nextQaInterval: Int? = null,
    @field:access1100(value = "points")
    val points: Int? = null,
    @field:access1100(value = "updated_at")
    val updatedAt: String? = null,
    @field:access1100(value = "visible")
    val visible: Boolean? = null
) : Serializable

package model

import o.access1100
import java.io.Serializable

/**
 * Every property defaults to null, so callers must handle absent values; the String, Int and
 * Boolean fields keep Java serialization working.
 */
data class Quiz(
    @field:access1100(a = "category")
    val category: String? = null,
    @field:access1100(a = "category_name")
    val categoryName: String? = null,
    @field:access1100(a = "first_question")
    val firstQuestion: Int? = null,
    @field:access1100(a = "id")
    val id: String? = null,
    @field:access1100(a = "max_questions")
    val maxQuestions: Int? = null,
    @field:access1100(a = "name")
    val name: String? = null,
    @field:access1100(a = "next_qa_interval")
    val nextQaInterval: Int? = null,
    @field:access1100(a = "points")
    val points: Int? = null,
    @field:access1100(a = "updated_at")
    val updatedAt: String? = null,
    @field:access1100(a = "visible")
    val visible: Boolean? = null
) : Serializable

/*
 * Holds one quiz's settings as Gson reads them, mapping snake_case JSON keys to camelCase
 * properties; Serializable lets instances go through Java object serialization.
 */
package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves null
 * instead of failing; callers must null-check each value, including visible.
 */
data class Quiz(
    @field:SerializedName(value = "category")
    val category: String? = null,
    @field:SerializedName(value = "category_name")
    val categoryName: String? = null,
    @field:SerializedName(value = "first_question")
    val firstQuestion: Int? = null,
    @field:SerializedName(value = "id")
    val id: String? = null,
    @field:SerializedName(value = "max_questions")
    val maxQuestions: Int? = null,
    @field:SerializedName(value = "name")
    val name: String? = null,
    @field:SerializedName(value = "next_qa_interval")
    val nextQaInterval: Int? = null,
    @field:SerializedName(value = "points")
    val points: Int? = null,
    @field:SerializedName(value = "updated_at")
    val updatedAt: String? = null,
    @field:SerializedName(value = "visible")
    val visible: Boolean? = null
) : Serializable

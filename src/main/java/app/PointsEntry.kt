package app

import java.io.Serializable

/**
 * Every field is nullable with a null default, so a missing JSON key leaves it null.
 */
data class PointsEntry(
    @JsonName(value = "id")
    val id: String? = null,
    @JsonName(value = "is_targeted")
    val isTargeted: Boolean? = null,
    @JsonName(value = "points")
    val points: Int? = null,
    @JsonName(value = "profiles_ids")
    val profilesIds: List<Int>? = null,
    @JsonName(value = "text")
    val text: String? = null,
    @JsonName(value = "updated_at")
    val updatedAt: String? = null
) : Serializable

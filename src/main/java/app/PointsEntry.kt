/*
 * Holds one points record that Gson reads from snake_case JSON keys. Every field is nullable and
 * defaults to null, so absent keys stay null, and Serializable allows Java serialization.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PointsEntry(
    @SerializedName(value = "id")
    val id: String? = null,
    @SerializedName(value = "is_targeted")
    val isTargeted: Boolean? = null,
    @SerializedName(value = "points")
    val points: Int? = null,
    @SerializedName(value = "profiles_ids")
    val profilesIds: List<Int>? = null,
    @SerializedName(value = "text")
    val text: String? = null,
    @SerializedName(value = "updated_at")
    val updatedAt: String? = null
) : Serializable

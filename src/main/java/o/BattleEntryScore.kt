/*
 * Models one score record of a battle entry as Gson reads it from JSON, including level points,
 * their status and postback identifiers. Every property defaults to null, and because all
 * parameters have defaults Kotlin emits a no-argument constructor, so keys absent from the JSON
 * stay null.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BattleEntryScore(
    @SerializedName(value = "id")
    var id: String? = null,
    @SerializedName(value = "battle_entry_id")
    var battleEntryId: String? = null,
    @SerializedName(value = "score")
    var score: Int? = null,
    @SerializedName(value = "created_at")
    var createdAt: String? = null,
    @SerializedName(value = "updated_at")
    var updatedAt: String? = null,
    @SerializedName(value = "postback_id")
    var postbackId: String? = null,
    @SerializedName(value = "guid")
    var guid: String? = null,
    @SerializedName(value = "level_points")
    var levelPoints: Int? = null,
    @SerializedName(value = "level_points_status")
    var levelPointsStatus: String? = null,
    @SerializedName(value = "postback_guid")
    var postbackGuid: String? = null
) : Serializable {
    /**
     * Replaces the generated text, so logs show the label withStateAtLeastUnchecked followed by
     * all ten properties in declaration order.
     */
    override fun toString(): String =
        "withStateAtLeastUnchecked(id=$id, battleEntryId=$battleEntryId, score=$score, createdAt=$createdAt, " +
            "updatedAt=$updatedAt, postbackId=$postbackId, guid=$guid, levelPoints=$levelPoints, " +
            "levelPointsStatus=$levelPointsStatus, postbackGuid=$postbackGuid)"
}

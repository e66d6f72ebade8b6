package o

import java.io.Serializable

/**
 * All fields default to null, so a no-argument instance is valid. score and levelPoints are
 * nullable, so an absent value reads as null, not 0.
 */
data class BattleEntryScore(
    @JsonName(value = "id")
    var id: String? = null,
    @JsonName(value = "battle_entry_id")
    var battleEntryId: String? = null,
    @JsonName(value = "score")
    var score: Int? = null,
    @JsonName(value = "created_at")
    var createdAt: String? = null,
    @JsonName(value = "updated_at")
    var updatedAt: String? = null,
    @JsonName(value = "postback_id")
    var postbackId: String? = null,
    @JsonName(value = "guid")
    var guid: String? = null,
    @JsonName(value = "level_points")
    var levelPoints: Int? = null,
    @JsonName(value = "level_points_status")
    var levelPointsStatus: String? = null,
    @JsonName(value = "postback_guid")
    var postbackGuid: String? = null
) : Serializable {
    /**
     * The generated toString is replaced, so output carries this fixed label rather than the class
     * name.
     */
    override fun toString(): String =
        "withStateAtLeastUnchecked(id=$id, battleEntryId=$battleEntryId, score=$score, createdAt=$createdAt, " +
            "updatedAt=$updatedAt, postbackId=$postbackId, guid=$guid, levelPoints=$levelPoints, " +
            "levelPointsStatus=$levelPointsStatus, postbackGuid=$postbackGuid)"
}

package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.Participant as BattlePlayer

/**
 * Every property except player defaults to null, so a partially filled instance can be built.
 * player starts as an empty BattlePlayer rather than null. Each field carries its key in
 * SerializedName.
 */
data class BattleResult(

	@field:SerializedName(value = "id")
	var id: String? = null,

	@field:SerializedName(value = "battle_battle_id")
	var battleBattleId: String? = null,

	@field:SerializedName(value = "player_id")
	var playerId: String? = null,

	@field:SerializedName(value = "high_score")
	var highScore: Int? = null,

	@field:SerializedName(value = "total_score")
	var totalScore: Int? = null,

	@field:SerializedName(value = "total_turns")
	var totalTurns: Int? = null,

	@field:SerializedName(value = "paid_points")
	var paidPoints: Int? = null,

	@field:SerializedName(value = "paid_turns")
	var paidTurns: Int? = null,

	@field:SerializedName(value = "created_at")
	var createdAt: String? = null,

	@field:SerializedName(value = "updated_at")
	var updatedAt: String? = null,

	@field:SerializedName(value = "winner_points")
	var winnerPoints: Int? = null,

	@field:SerializedName(value = "winner_points_status")
	var winnerPointsStatus: String? = null,

	@field:SerializedName(value = "player")
	var player: BattlePlayer? = BattlePlayer(),

	@field:SerializedName(value = "level_points")
	var levelPoints: Int? = null,

) : Serializable {


}

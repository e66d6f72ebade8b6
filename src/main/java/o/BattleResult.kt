package o

import java.io.Serializable
import o.Participant as BattlePlayer

/**
 * Every property except player defaults to null, so a partially filled instance can be built.
 * player starts as an empty BattlePlayer rather than null. Each field carries its key in
 * access1100.
 */
data class BattleResult(

	@field:access1100(value = "id")
	var id: String? = null,

	@field:access1100(value = "battle_battle_id")
	var battleBattleId: String? = null,

	@field:access1100(value = "player_id")
	var playerId: String? = null,

	@field:access1100(value = "high_score")
	var highScore: Int? = null,

	@field:access1100(value = "total_score")
	var totalScore: Int? = null,

	@field:access1100(value = "total_turns")
	var totalTurns: Int? = null,

	@field:access1100(value = "paid_points")
	var paidPoints: Int? = null,

	@field:access1100(value = "paid_turns")
	var paidTurns: Int? = null,

	@field:access1100(value = "created_at")
	var createdAt: String? = null,

	@field:access1100(value = "updated_at")
	var updatedAt: String? = null,

	@field:access1100(value = "winner_points")
	var winnerPoints: Int? = null,

	@field:access1100(value = "winner_points_status")
	var winnerPointsStatus: String? = null,

	@field:access1100(value = "player")
	var player: BattlePlayer? = BattlePlayer(),

	@field:access1100(value = "level_points")
	var levelPoints: Int? = null,

) : Serializable {


}

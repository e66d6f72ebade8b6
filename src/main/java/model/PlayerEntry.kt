package model

import o.BattleSeriesEntry as Battle
import o.Participant as Player
import o.access1100
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Player and
 * battle start as empty objects and turns as an empty list rather than null. Java serialization of
 * an entry also requires Player, Battle and Turn to be Serializable.
 */
data class PlayerEntry(

    @access1100(value = "id")
    var id: String? = null,

    @access1100(value = "battle_battle_id")
    var battleBattleId: String? = null,

    @access1100(value = "player_id")
    var playerId: String? = null,

    @access1100(value = "high_score")
    var highScore: Int? = null,

    @access1100(value = "total_score")
    var totalScore: Int? = null,

    @access1100(value = "total_turns")
    var totalTurns: Int? = null,

    @access1100(value = "paid_points")
    var paidPoints: Int? = null,

    @access1100(value = "paid_turns")
    var paidTurns: Int? = null,

    @access1100(value = "created_at")
    var createdAt: String? = null,

    @access1100(value = "updated_at")
    var updatedAt: String? = null,

    @access1100(value = "winner_points")
    var winnerPoints: String? = null,

    @access1100(value = "winner_points_status")
    var winnerPointsStatus: String? = null,

    @access1100(value = "player")
    var player: Player? = Player(),

    @access1100(value = "level_points")
    var levelPoints: Int? = null,

    @access1100(value = "battle")
    var battle: Battle? = Battle(),

    @access1100(value = "turns")
    var turns: ArrayList<Turn> = arrayListOf(),

    @access1100(value = "more_turns_cost")
    var moreTurnsCost: Int? = null


) : Serializable

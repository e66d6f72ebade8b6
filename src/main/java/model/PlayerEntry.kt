package model

import com.google.gson.annotations.SerializedName
import o.BattleSeriesEntry as Battle
import o.Participant
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Participant and
 * battle start as empty objects and turns as an empty list rather than null. Java serialization of
 * an entry also requires Participant, Battle and Turn to be Serializable.
 */
data class PlayerEntry(

    @SerializedName(value = "id")
    var id: String? = null,

    @SerializedName(value = "battle_battle_id")
    var battleBattleId: String? = null,

    @SerializedName(value = "player_id")
    var playerId: String? = null,

    @SerializedName(value = "high_score")
    var highScore: Int? = null,

    @SerializedName(value = "total_score")
    var totalScore: Int? = null,

    @SerializedName(value = "total_turns")
    var totalTurns: Int? = null,

    @SerializedName(value = "paid_points")
    var paidPoints: Int? = null,

    @SerializedName(value = "paid_turns")
    var paidTurns: Int? = null,

    @SerializedName(value = "created_at")
    var createdAt: String? = null,

    @SerializedName(value = "updated_at")
    var updatedAt: String? = null,

    @SerializedName(value = "winner_points")
    var winnerPoints: String? = null,

    @SerializedName(value = "winner_points_status")
    var winnerPointsStatus: String? = null,

    @SerializedName(value = "player")
    var player: Participant? = Participant(),

    @SerializedName(value = "level_points")
    var levelPoints: Int? = null,

    @SerializedName(value = "battle")
    var battle: Battle? = Battle(),

    @SerializedName(value = "turns")
    var turns: ArrayList<Turn> = arrayListOf(),

    @SerializedName(value = "more_turns_cost")
    var moreTurnsCost: Int? = null


) : Serializable

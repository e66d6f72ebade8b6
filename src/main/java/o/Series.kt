package o

import java.io.Serializable
import o.BattleAppMetadata as AndroidApp

/**
 * Every parameter has a default, so a Series can be built with no arguments. The lists start empty
 * and androidApp starts as a new AndroidApp instead of null, while every other field stays null
 * until set. Times such as startAt and endAt are kept as unparsed strings.
 */
data class Series(
    @ApiField(value = "id")
    var id: String? = null,
    @ApiField(value = "android_store_app_id")
    var androidStoreAppId: String? = null,
    @ApiField(value = "days")
    var days: ArrayList<String> = arrayListOf(),
    @ApiField(value = "hours")
    var hours: ArrayList<String> = arrayListOf(),
    @ApiField(value = "start_at")
    var startAt: String? = null,
    @ApiField(value = "end_at")
    var endAt: String? = null,
    @ApiField(value = "title")
    var title: String? = null,
    @ApiField(value = "description")
    var description: String? = null,
    @ApiField(value = "free_turns")
    var freeTurns: Int? = null,
    @ApiField(value = "max_turns")
    var maxTurns: Int? = null,
    @ApiField(value = "turn_points")
    var turnPoints: Int? = null,
    @ApiField(value = "reward_points")
    var rewardPoints: Int? = null,
    @ApiField(value = "postback_score_key")
    var postbackScoreKey: String? = null,
    @ApiField(value = "created_at")
    var createdAt: String? = null,
    @ApiField(value = "updated_at")
    var updatedAt: String? = null,
    @ApiField(value = "levels")
    var levels: Levels? = null,
    @ApiField(value = "level_point_cap")
    var levelPointCap: Int? = null,
    @ApiField(value = "ios_offer_id")
    var iosOfferId: String? = null,
    @ApiField(value = "android_offer_id")
    var androidOfferId: String? = null,
    @ApiField(value = "android_app")
    var androidApp: AndroidApp? = AndroidApp(),
) : Serializable

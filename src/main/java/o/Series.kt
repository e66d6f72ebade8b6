package o

import java.io.Serializable

/**
 * Every parameter has a default, so a Series can be built with no arguments. The lists start empty
 * and androidApp starts as a new AndroidApp instead of null, while every other field stays null
 * until set. Times such as startAt and endAt are kept as unparsed strings.
 */
data class Series(
    @ApiField(name = "id")
    var id: String? = null,
    @ApiField(name = "android_store_app_id")
    var androidStoreAppId: String? = null,
    @ApiField(name = "days")
    var days: ArrayList<String> = arrayListOf(),
    @ApiField(name = "hours")
    var hours: ArrayList<String> = arrayListOf(),
    @ApiField(name = "start_at")
    var startAt: String? = null,
    @ApiField(name = "end_at")
    var endAt: String? = null,
    @ApiField(name = "title")
    var title: String? = null,
    @ApiField(name = "description")
    var description: String? = null,
    @ApiField(name = "free_turns")
    var freeTurns: Int? = null,
    @ApiField(name = "max_turns")
    var maxTurns: Int? = null,
    @ApiField(name = "turn_points")
    var turnPoints: Int? = null,
    @ApiField(name = "reward_points")
    var rewardPoints: Int? = null,
    @ApiField(name = "postback_score_key")
    var postbackScoreKey: String? = null,
    @ApiField(name = "created_at")
    var createdAt: String? = null,
    @ApiField(name = "updated_at")
    var updatedAt: String? = null,
    @ApiField(name = "levels")
    var levels: Levels? = null,
    @ApiField(name = "level_point_cap")
    var levelPointCap: Int? = null,
    @ApiField(name = "ios_offer_id")
    var iosOfferId: String? = null,
    @ApiField(name = "android_offer_id")
    var androidOfferId: String? = null,
    @ApiField(name = "android_app")
    var androidApp: AndroidApp? = AndroidApp(),
) : Serializable

/*
 * Holds one series record read from JSON by Gson, with each Kotlin property bound to its
 * snake_case key through @SerializedName; it is Serializable so the whole record, including its
 * nested levels and android_app values, can be passed on as one object.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.BattleAppMetadata as AndroidApp

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor: Gson can use it,
 * and absent keys then keep the empty lists, nulls or fresh AndroidApp, while an explicit JSON
 * null still overwrites them; Java serialization fails unless every nested type is serializable.
 */
data class Series(
    @SerializedName(value = "id")
    var id: String? = null,
    @SerializedName(value = "android_store_app_id")
    var androidStoreAppId: String? = null,
    @SerializedName(value = "days")
    var days: ArrayList<String> = arrayListOf(),
    @SerializedName(value = "hours")
    var hours: ArrayList<String> = arrayListOf(),
    @SerializedName(value = "start_at")
    var startAt: String? = null,
    @SerializedName(value = "end_at")
    var endAt: String? = null,
    @SerializedName(value = "title")
    var title: String? = null,
    @SerializedName(value = "description")
    var description: String? = null,
    @SerializedName(value = "free_turns")
    var freeTurns: Int? = null,
    @SerializedName(value = "max_turns")
    var maxTurns: Int? = null,
    @SerializedName(value = "turn_points")
    var turnPoints: Int? = null,
    @SerializedName(value = "reward_points")
    var rewardPoints: Int? = null,
    @SerializedName(value = "postback_score_key")
    var postbackScoreKey: String? = null,
    @SerializedName(value = "created_at")
    var createdAt: String? = null,
    @SerializedName(value = "updated_at")
    var updatedAt: String? = null,
    @SerializedName(value = "levels")
    var levels: Levels? = null,
    @SerializedName(value = "level_point_cap")
    var levelPointCap: Int? = null,
    @SerializedName(value = "ios_offer_id")
    var iosOfferId: String? = null,
    @SerializedName(value = "android_offer_id")
    var androidOfferId: String? = null,
    @SerializedName(value = "android_app")
    var androidApp: AndroidApp? = AndroidApp(),
) : Serializable

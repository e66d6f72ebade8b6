/*
 * Models one battle series entry tied to a date and hour, as Gson reads it from JSON, carrying
 * high scores, total score and turns, reward points, a live flag and the nested series. Every
 * parameter has a default, so absent keys keep those defaults.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.Series as BattleSeries

/**
 * The series property starts as a fresh Series rather than null, so JSON without that key still
 * yields a nested object; equality compares it with all twelve other properties.
 */
data class BattleSeriesEntry(
    @SerializedName(value = "id")
    var id: String? = null,
    @SerializedName(value = "battle_series_id")
    var battleSeriesId: String? = null,
    @SerializedName(value = "android_offer_id")
    var androidOfferId: String? = null,
    @SerializedName(value = "date")
    var date: String? = null,
    @SerializedName(value = "hour")
    var hour: Int? = null,
    @SerializedName(value = "created_at")
    var createdAt: String? = null,
    @SerializedName(value = "updated_at")
    var updatedAt: String? = null,
    @SerializedName(value = "high_score")
    var highScore: Int? = null,
    @SerializedName(value = "high_total_score")
    var highTotalScore: Int? = null,
    @SerializedName(value = "high_total_turns")
    var highTotalTurns: Int? = null,
    @SerializedName(value = "reward_points")
    var rewardPoints: Int? = null,
    @SerializedName(value = "series")
    var series: BattleSeries? = BattleSeries(),
    @SerializedName(value = "live")
    var live: Boolean? = null
) : Serializable {
    /**
     * Custom text labelled withStartedforInline, which embeds series through that object's own
     * toString.
     */
    override fun toString(): String =
        "withStartedforInline(id=$id, battleSeriesId=$battleSeriesId, androidOfferId=$androidOfferId, date=$date, " +
            "hour=$hour, createdAt=$createdAt, updatedAt=$updatedAt, highScore=$highScore, " +
            "highTotalScore=$highTotalScore, highTotalTurns=$highTotalTurns, rewardPoints=$rewardPoints, " +
            "series=$series, live=$live)"
}

package o

import java.io.Serializable
import o.Series as BattleSeries

/**
 * Every property defaults, so the entry can be built with no arguments. Numeric fields are
 * nullable, so a missing value stays distinct from zero. series starts as a new BattleSeries
 * rather than null unless it is set to null explicitly.
 */
data class BattleSeriesEntry(
    @JsonName(value = "id")
    var id: String? = null,
    @JsonName(value = "battle_series_id")
    var battleSeriesId: String? = null,
    @JsonName(value = "android_offer_id")
    var androidOfferId: String? = null,
    @JsonName(value = "date")
    var date: String? = null,
    @JsonName(value = "hour")
    var hour: Int? = null,
    @JsonName(value = "created_at")
    var createdAt: String? = null,
    @JsonName(value = "updated_at")
    var updatedAt: String? = null,
    @JsonName(value = "high_score")
    var highScore: Int? = null,
    @JsonName(value = "high_total_score")
    var highTotalScore: Int? = null,
    @JsonName(value = "high_total_turns")
    var highTotalTurns: Int? = null,
    @JsonName(value = "reward_points")
    var rewardPoints: Int? = null,
    @JsonName(value = "series")
    var series: BattleSeries? = BattleSeries(),
    @JsonName(value = "live")
    var live: Boolean? = null
) : Serializable {
    /**
     * Overrides the generated toString, so the text begins with this fixed label instead of the
     * class name.
     */
    override fun toString(): String =
        "withStartedforInline(id=$id, battleSeriesId=$battleSeriesId, androidOfferId=$androidOfferId, date=$date, " +
            "hour=$hour, createdAt=$createdAt, updatedAt=$updatedAt, highScore=$highScore, " +
            "highTotalScore=$highTotalScore, highTotalTurns=$highTotalTurns, rewardPoints=$rewardPoints, " +
            "series=$series, live=$live)"
}

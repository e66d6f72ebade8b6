package o

import java.io.Serializable

/**
 * Every property defaults, so the entry can be built with no arguments. Numeric fields are
 * nullable, so a missing value stays distinct from zero. series starts as a new BattleSeries
 * rather than null unless it is set to null explicitly.
 */
data class BattleSeriesEntry(
    @JsonName(name = "id")
    var id: String? = null,
    @JsonName(name = "battle_series_id")
    var battleSeriesId: String? = null,
    @JsonName(name = "android_offer_id")
    var androidOfferId: String? = null,
    @JsonName(name = "date")
    var date: String? = null,
    @JsonName(name = "hour")
    var hour: Int? = null,
    @JsonName(name = "created_at")
    var createdAt: String? = null,
    @JsonName(name = "updated_at")
    var updatedAt: String? = null,
    @JsonName(name = "high_score")
    var highScore: Int? = null,
    @JsonName(name = "high_total_score")
    var highTotalScore: Int? = null,
    @JsonName(name = "high_total_turns")
    var highTotalTurns: Int? = null,
    @JsonName(name = "reward_points")
    var rewardPoints: Int? = null,
    @JsonName(name = "series")
    var series: BattleSeries? = BattleSeries(),
    @JsonName(name = "live")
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

/*
 * Holds one bonus award record as Gson reads it from JSON, with every property bound to a
 * snake_case key by its SerializedName annotation. Each constructor parameter has a default, so
 * Kotlin also generates a no-argument constructor, and Gson can use it so that keys absent from
 * the JSON keep those defaults. Most fields are nullable read-only values, while completed, title
 * and totalCount are var and can be changed on an instance after parsing. The class implements
 * Serializable, so a whole award can pass through Java serialization as one object.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties sit in the primary constructor, so the generated equals, hashCode, copy and
 * componentN functions cover every field, including those from ttc onward. The hand-written
 * toString, by contrast, prints only the fields from id through completedAt. prorated is the one
 * non-null property and falls back to false when its key is missing, where the others fall back to
 * null. events is typed Any?, so Gson gives it its generic object form: maps for JSON objects,
 * lists for arrays, and Double for numbers. Callers must inspect its runtime type before using it.
 */
data class BonusAward(
    @field:SerializedName(value = "id")
    val id: String? = null,
    @field:SerializedName(value = "name")
    val name: String? = null,
    @field:SerializedName(value = "points")
    val points: Int? = null,
    @field:SerializedName(value = "vendor")
    val vendor: String? = null,
    @field:SerializedName(value = "prorated")
    val prorated: Boolean = false,
    @field:SerializedName(value = "bonus_type")
    val bonusType: String? = null,
    @field:SerializedName(value = "created_at")
    val createdAt: String? = null,
    @field:SerializedName(value = "event_name")
    val eventName: String? = null,
    @field:SerializedName(value = "expires_in")
    val expiresIn: Int? = null,
    @field:SerializedName(value = "updated_at")
    val updatedAt: String? = null,
    @field:SerializedName(value = "event_count")
    val eventCount: Int? = null,
    @field:SerializedName(value = "expires_in_units")
    val expiresInUnits: String? = null,
    @field:SerializedName(value = "rebate_minimum_redemption_points")
    val rebateMinimumRedemptionPoints: Int? = null,
    @field:SerializedName(value = "player_id")
    val playerId: String? = null,
    @field:SerializedName(value = "bonus_template_id")
    val bonusTemplateId: Int? = null,
    @field:SerializedName(value = "expires_at")
    val expiresAt: String? = null,
    @field:SerializedName(value = "awarded_at")
    val awardedAt: String? = null,
    @field:SerializedName(value = "reward_response")
    val rewardResponse: String? = null,
    @field:SerializedName(value = "event_counter")
    val eventCounter: Int? = null,
    @field:SerializedName(value = "reward_title")
    val rewardTitle: String? = null,
    @field:SerializedName(value = "events")
    val events: Any? = null,
    @field:SerializedName(value = "awarded_count")
    val awardedCount: Int? = null,
    @field:SerializedName(value = "completed_at")
    val completedAt: String? = null,
    @field:SerializedName(value = "installed_app_id")
    val installedAppId: Int? = null,
    @field:SerializedName(value = "completed")
    var completed: Boolean? = null,
    @field:SerializedName(value = "available")
    val available: Boolean? = null,
    @field:SerializedName(value = "daily_cap")
    val dailyCap: Int? = null,
    // The app bonus's own fields, as o.GeoRestrictedOverlayFragment.buildOffer reads them
    @field:SerializedName(value = "ttc")
    val ttc: Int? = null,
    @field:SerializedName(value = "ttc_minutes")
    val ttcMinutes: Int? = null,
    @field:SerializedName(value = "additional_points")
    val additionalPoints: Int? = null,
    @field:SerializedName(value = "position")
    val position: Int? = null,
    @field:SerializedName(value = "title")
    var title: String? = null,
    @field:SerializedName(value = "daily_count")
    val dailyCount: Int? = null,
    @field:SerializedName(value = "daily_count_date")
    val dailyCountDate: String? = null,
    @field:SerializedName(value = "force_complete_by")
    val forceCompleteBy: String? = null,
    @field:SerializedName(value = "offer_bonus_id")
    val offerBonusId: Int? = null,
    @field:SerializedName(value = "hidden")
    val hidden: Boolean? = null,
    @field:SerializedName(value = "hidden_until")
    val hiddenUntil: String? = null,
    @field:SerializedName(value = "locked")
    val locked: Boolean? = null,
    @field:SerializedName(value = "locked_until")
    val lockedUntil: String? = null,
    @field:SerializedName(value = "post_ttc")
    val postTtc: Boolean? = null,
    @field:SerializedName(value = "total_cap")
    val totalCap: Int? = null,
    @field:SerializedName(value = "total_count")
    var totalCount: Int? = null,
    @field:SerializedName(value = "turns_count")
    val turnsCount: Int? = null,
    @field:SerializedName(value = "turns_remaining_count")
    val turnsRemainingCount: Int? = null,
    @field:SerializedName(value = "turns_required")
    val turnsRequired: Int? = null,
    @field:SerializedName(value = "unlocks_ongoing_usage")
    val unlocksOngoingUsage: Boolean? = null
) : Serializable {

    // The text label differs from the class name, so it is spelled out here.
    override fun toString(): String =
        "defaultFactorylifecycle_viewmodel_release(id=" + id + ", name=" + name + ", points=" + points +
            ", vendor=" + vendor + ", prorated=" + prorated + ", bonusType=" + bonusType + ", createdAt=" +
            createdAt + ", eventName=" + eventName + ", expiresIn=" + expiresIn + ", updatedAt=" + updatedAt +
            ", eventCount=" + eventCount + ", expiresInUnits=" + expiresInUnits +
            ", rebateMinimumRedemptionPoints=" + rebateMinimumRedemptionPoints + ", playerId=" + playerId +
            ", bonusTemplateId=" + bonusTemplateId + ", expiresAt=" + expiresAt + ", awardedAt=" + awardedAt +
            ", rewardResponse=" + rewardResponse + ", eventCounter=" + eventCounter + ", rewardTitle=" +
            rewardTitle + ", events=" + events + ", awardedCount=" + awardedCount + ", completedAt=" + completedAt +
            ")"
}

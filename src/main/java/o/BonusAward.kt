package o

import java.io.Serializable

data class BonusAward(
    @field:JsonKey(value = "id")
    val id: String? = null,
    @field:JsonKey(value = "name")
    val name: String? = null,
    @field:JsonKey(value = "points")
    val points: Int? = null,
    @field:JsonKey(value = "vendor")
    val vendor: String? = null,
    @field:JsonKey(value = "prorated")
    val prorated: Boolean = false,
    @field:JsonKey(value = "bonus_type")
    val bonusType: String? = null,
    @field:JsonKey(value = "created_at")
    val createdAt: String? = null,
    @field:JsonKey(value = "event_name")
    val eventName: String? = null,
    @field:JsonKey(value = "expires_in")
    val expiresIn: Int? = null,
    @field:JsonKey(value = "updated_at")
    val updatedAt: String? = null,
    @field:JsonKey(value = "event_count")
    val eventCount: Int? = null,
    @field:JsonKey(value = "expires_in_units")
    val expiresInUnits: String? = null,
    @field:JsonKey(value = "rebate_minimum_redemption_points")
    val rebateMinimumRedemptionPoints: Int? = null,
    @field:JsonKey(value = "player_id")
    val playerId: String? = null,
    @field:JsonKey(value = "bonus_template_id")
    val bonusTemplateId: Int? = null,
    @field:JsonKey(value = "expires_at")
    val expiresAt: String? = null,
    @field:JsonKey(value = "awarded_at")
    val awardedAt: String? = null,
    @field:JsonKey(value = "reward_response")
    val rewardResponse: String? = null,
    @field:JsonKey(value = "event_counter")
    val eventCounter: Int? = null,
    @field:JsonKey(value = "reward_title")
    val rewardTitle: String? = null,
    @field:JsonKey(value = "events")
    val events: Any? = null,
    @field:JsonKey(value = "awarded_count")
    val awardedCount: Int? = null,
    @field:JsonKey(value = "completed_at")
    val completedAt: String? = null,
    @field:JsonKey(value = "installed_app_id")
    val installedAppId: Int? = null,
    @field:JsonKey(value = "completed")
    var completed: Boolean? = null,
    @field:JsonKey(value = "available")
    val available: Boolean? = null,
    @field:JsonKey(value = "daily_cap")
    val dailyCap: Int? = null,
    // The app bonus's own fields, as o.GeoRestrictedOverlayFragment.buildOffer reads them
    @field:JsonKey(value = "ttc")
    val ttc: Int? = null,
    @field:JsonKey(value = "ttc_minutes")
    val ttcMinutes: Int? = null,
    @field:JsonKey(value = "additional_points")
    val additionalPoints: Int? = null,
    @field:JsonKey(value = "position")
    val position: Int? = null,
    @field:JsonKey(value = "title")
    var title: String? = null,
    @field:JsonKey(value = "daily_count")
    val dailyCount: Int? = null,
    @field:JsonKey(value = "daily_count_date")
    val dailyCountDate: String? = null,
    @field:JsonKey(value = "force_complete_by")
    val forceCompleteBy: String? = null,
    @field:JsonKey(value = "offer_bonus_id")
    val offerBonusId: Int? = null,
    @field:JsonKey(value = "hidden")
    val hidden: Boolean? = null,
    @field:JsonKey(value = "hidden_until")
    val hiddenUntil: String? = null,
    @field:JsonKey(value = "locked")
    val locked: Boolean? = null,
    @field:JsonKey(value = "locked_until")
    val lockedUntil: String? = null,
    @field:JsonKey(value = "post_ttc")
    val postTtc: Boolean? = null,
    @field:JsonKey(value = "total_cap")
    val totalCap: Int? = null,
    @field:JsonKey(value = "total_count")
    var totalCount: Int? = null,
    @field:JsonKey(value = "turns_count")
    val turnsCount: Int? = null,
    @field:JsonKey(value = "turns_remaining_count")
    val turnsRemainingCount: Int? = null,
    @field:JsonKey(value = "turns_required")
    val turnsRequired: Int? = null,
    @field:JsonKey(value = "unlocks_ongoing_usage")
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

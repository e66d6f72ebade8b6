package o

import java.io.Serializable

data class BonusAward(
    @field:JsonKey(name = "id")
    val id: String? = null,
    @field:JsonKey(name = "name")
    val name: String? = null,
    @field:JsonKey(name = "points")
    val points: Int? = null,
    @field:JsonKey(name = "vendor")
    val vendor: String? = null,
    @field:JsonKey(name = "prorated")
    val prorated: Boolean = false,
    @field:JsonKey(name = "bonus_type")
    val bonusType: String? = null,
    @field:JsonKey(name = "created_at")
    val createdAt: String? = null,
    @field:JsonKey(name = "event_name")
    val eventName: String? = null,
    @field:JsonKey(name = "expires_in")
    val expiresIn: Int? = null,
    @field:JsonKey(name = "updated_at")
    val updatedAt: String? = null,
    @field:JsonKey(name = "event_count")
    val eventCount: Int? = null,
    @field:JsonKey(name = "expires_in_units")
    val expiresInUnits: String? = null,
    @field:JsonKey(name = "rebate_minimum_redemption_points")
    val rebateMinimumRedemptionPoints: Int? = null,
    @field:JsonKey(name = "player_id")
    val playerId: String? = null,
    @field:JsonKey(name = "bonus_template_id")
    val bonusTemplateId: Int? = null,
    @field:JsonKey(name = "expires_at")
    val expiresAt: String? = null,
    @field:JsonKey(name = "awarded_at")
    val awardedAt: String? = null,
    @field:JsonKey(name = "reward_response")
    val rewardResponse: String? = null,
    @field:JsonKey(name = "event_counter")
    val eventCounter: Int? = null,
    @field:JsonKey(name = "reward_title")
    val rewardTitle: String? = null,
    @field:JsonKey(name = "events")
    val events: Any? = null,
    @field:JsonKey(name = "awarded_count")
    val awardedCount: Int? = null,
    @field:JsonKey(name = "completed_at")
    val completedAt: String? = null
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

package o

import java.io.Serializable

data class Challenge(
    @field:JsonName("additional_points")
    @JvmField
    val additionalPoints: Int? = null,
    @field:JsonName("action_id")
    @JvmField
    val actionId: String? = null,
    @field:JsonName("app_id")
    @JvmField
    val appId: String? = null,
    @field:JsonName("app_title")
    @JvmField
    val appTitle: String? = null,
    @field:JsonName("available_at")
    @JvmField
    val availableAt: String? = null,
    @field:JsonName("challenge_title")
    @JvmField
    val challengeTitle: String? = null,
    @field:JsonName("challenge_type")
    @JvmField
    val challengeType: String? = null,
    @field:JsonName("completed_at")
    @JvmField
    val completedAt: String? = null,
    @field:JsonName("created_at")
    @JvmField
    val createdAt: String? = null,
    @field:JsonName("expires_at")
    @JvmField
    val expiresAt: String? = null,
    @field:JsonName("device_id")
    @JvmField
    val deviceId: Int? = null,
    @field:JsonName("failed_confirmation")
    @JvmField
    val failedConfirmation: Boolean = false,
    @field:JsonName("force_complete_by")
    @JvmField
    val forceCompleteBy: String? = null,
    @field:JsonName("group")
    @JvmField
    val group: String? = null,
    @field:JsonName("guid")
    @JvmField
    val guid: String? = null,
    @field:JsonName("icon")
    @JvmField
    val icon: String? = null,
    @field:JsonName("id")
    @JvmField
    val id: String? = null,
    @field:JsonName("install_confirmed_at")
    @JvmField
    val installConfirmedAt: String? = null,
    @field:JsonName("installed_app_id")
    @JvmField
    val installedAppId: String? = null,
    @field:JsonName("offer_bonus_id")
    @JvmField
    val offerBonusId: String? = null,
    @field:JsonName("offer_challenge_group_id")
    @JvmField
    val offerChallengeGroupId: String? = null,
    @field:JsonName("onboarding")
    @JvmField
    val onBoarding: Boolean = false,
    @field:JsonName("ttc")
    @JvmField
    val ttc: Int? = null,
    @field:JsonName("post_ttc")
    @JvmField
    val postTtc: Boolean = false,
    @field:JsonName("reward_status")
    @JvmField
    val rewardStatus: String? = null,
    @field:JsonName("total_points")
    @JvmField
    val totalPoints: Int? = 0,
    @field:JsonName("updated_at")
    @JvmField
    val updatedAt: String? = null,
    @field:JsonName("weight")
    val weight: Int? = null,
    @field:JsonName("incremental_usage")
    @JvmField
    val incrementalUsage: Int? = null,
    @field:JsonName("start_usage")
    @JvmField
    val startUsage: Int? = null,
    @field:JsonName("provider")
    @JvmField
    val provider: String? = null,
    @field:JsonName("turns_count")
    @JvmField
    val turnsCount: Int = 0,
    @field:JsonName("turns_remaining_count")
    @JvmField
    val turnsRemainingCount: Int = 0,
    @field:JsonName("turns_required")
    @JvmField
    val turnsRequired: Int = 0,
) : Serializable

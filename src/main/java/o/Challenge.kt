/*
 * Holds one challenge record as Gson builds it from JSON, with each property bound to a snake_case
 * key through SerializedName placed on the backing field. Implementing Serializable lets whole
 * instances go through Java serialization. JvmField exposes most properties to Java as public
 * fields rather than getters.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use, and keys missing from the JSON keep these defaults. For example, a payload without
 * "turns_required" gives turnsRequired 0, and one without "total_points" gives totalPoints 0, not
 * null. Timestamps such as availableAt and expiresAt stay raw strings and are never parsed here.
 * weight is the one property without JvmField, so Java callers read it through getWeight(). The
 * data-class equals and hashCode compare all properties, weight included.
 */
data class Challenge(
    @field:SerializedName("additional_points")
    @JvmField
    val additionalPoints: Int? = null,
    @field:SerializedName("action_id")
    @JvmField
    val actionId: String? = null,
    @field:SerializedName("app_id")
    @JvmField
    val appId: String? = null,
    @field:SerializedName("app_title")
    @JvmField
    val appTitle: String? = null,
    @field:SerializedName("available_at")
    @JvmField
    val availableAt: String? = null,
    @field:SerializedName("challenge_title")
    @JvmField
    val challengeTitle: String? = null,
    @field:SerializedName("challenge_type")
    @JvmField
    val challengeType: String? = null,
    @field:SerializedName("completed_at")
    @JvmField
    val completedAt: String? = null,
    @field:SerializedName("created_at")
    @JvmField
    val createdAt: String? = null,
    @field:SerializedName("expires_at")
    @JvmField
    val expiresAt: String? = null,
    @field:SerializedName("device_id")
    @JvmField
    val deviceId: Int? = null,
    @field:SerializedName("failed_confirmation")
    @JvmField
    val failedConfirmation: Boolean = false,
    @field:SerializedName("force_complete_by")
    @JvmField
    val forceCompleteBy: String? = null,
    @field:SerializedName("group")
    @JvmField
    val group: String? = null,
    @field:SerializedName("guid")
    @JvmField
    val guid: String? = null,
    @field:SerializedName("icon")
    @JvmField
    val icon: String? = null,
    @field:SerializedName("id")
    @JvmField
    val id: String? = null,
    @field:SerializedName("install_confirmed_at")
    @JvmField
    val installConfirmedAt: String? = null,
    @field:SerializedName("installed_app_id")
    @JvmField
    val installedAppId: String? = null,
    @field:SerializedName("offer_bonus_id")
    @JvmField
    val offerBonusId: String? = null,
    @field:SerializedName("offer_challenge_group_id")
    @JvmField
    val offerChallengeGroupId: String? = null,
    @field:SerializedName("onboarding")
    @JvmField
    val onBoarding: Boolean = false,
    @field:SerializedName("ttc")
    @JvmField
    val ttc: Int? = null,
    @field:SerializedName("post_ttc")
    @JvmField
    val postTtc: Boolean = false,
    @field:SerializedName("reward_status")
    @JvmField
    val rewardStatus: String? = null,
    @field:SerializedName("total_points")
    @JvmField
    val totalPoints: Int? = 0,
    @field:SerializedName("updated_at")
    @JvmField
    val updatedAt: String? = null,
    @field:SerializedName("weight")
    val weight: Int? = null,
    @field:SerializedName("incremental_usage")
    @JvmField
    val incrementalUsage: Int? = null,
    @field:SerializedName("start_usage")
    @JvmField
    val startUsage: Int? = null,
    @field:SerializedName("provider")
    @JvmField
    val provider: String? = null,
    @field:SerializedName("turns_count")
    @JvmField
    val turnsCount: Int = 0,
    @field:SerializedName("turns_remaining_count")
    @JvmField
    val turnsRemainingCount: Int = 0,
    @field:SerializedName("turns_required")
    @JvmField
    val turnsRequired: Int = 0,
) : Serializable

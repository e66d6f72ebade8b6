/*
 * Holds one challenge group as Gson reads it: each @SerializedName key maps to a field, and the
 * constructor defaults are empty lists and null or false. Challenges come in typed lists plus a
 * general list, alongside the group's times, position and points. The class is Serializable, so a
 * whole group can be passed along. Equality and hashing rest only on updatedAt, so two groups with
 * the same update time count as the same even when their challenges differ.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only expiresAt and rewardStatus are var and can change after parsing; neither affects equals or
 * hashCode.
 */
data class ChallengeGroup(
        @SerializedName(value = "app_battle_challenges")
        val appBattleChallenges: List<Challenge> = emptyList(),
        @SerializedName(value = "app_usage_challenges")
        val appUsageChallenges: List<Challenge> = emptyList(),
        @SerializedName(value = "install_challenges")
        val installChallenges: List<Challenge> = emptyList(),
        @SerializedName(value = "survey_challenges")
        val surveyChallenges: List<Challenge> = emptyList(),
        @SerializedName(value = "offer_challenges")
        val offerChallenges: List<Challenge> = emptyList(),
        @SerializedName(value = "challenges")
        val challenges: List<Challenge> = emptyList(),
        @SerializedName(value = "completed_at")
        val completedAt: String? = null,
        @SerializedName(value = "created_at")
        val createdAt: String? = null,
        @SerializedName(value = "device_id")
        val deviceId: String? = null,
        @SerializedName(value = "expires_at")
        var expiresAt: String? = null,
        @SerializedName(value = "group_name")
        val groupName: String? = null,
        @SerializedName(value = "id")
        val id: String? = null,
        @SerializedName(value = "onboarding")
        val onBoarding: Boolean = false,
        @SerializedName(value = "bonus_plan")
        val bonusPlan: String? = null,
        @SerializedName(value = "player_message")
        val playerMessage: String? = null,
        @SerializedName(value = "position")
        val position: Long? = null,
        @SerializedName(value = "reward_status")
        var rewardStatus: String? = null,
        @SerializedName(value = "start_after")
        val startAfter: String? = null,
        @SerializedName(value = "started_at")
        val startedAt: String? = null,
        @SerializedName(value = "total_group_points")
        val totalGroupPoints: Int? = null,
        @SerializedName(value = "ttc_minutes")
        val ttcMinutes: Int? = null,
        @SerializedName(value = "updated_at")
        val updatedAt: String? = null
) : Serializable {

    // Groups of the same class are compared only by their update time
    override fun equals(other: Any?): Boolean {
        // The same reference skips the field comparison.
        if (this === other) return true
        // This is an exact class match, so null or any other type is unequal.
        if (javaClass != other?.javaClass) return false
        other as ChallengeGroup
        // Two groups whose updatedAt are both null are equal, whatever their ids or challenges;
        // this replaces the data class's generated equals over all fields.
        return other.updatedAt == updatedAt
    }

    // Hash of the update time, consistent with equals
    override fun hashCode(): Int = updatedAt?.hashCode() ?: 0
}

package o

import java.io.Serializable

/**
 * Field keys come from the annotations. Lists default to empty and other fields to null or false.
 * Only expiresAt and rewardStatus can change after creation.
 */
data class ChallengeGroup(
        @access1100(value = "app_battle_challenges")
        val appBattleChallenges: List<Challenge> = emptyList(),
        @access1100(value = "app_usage_challenges")
        val appUsageChallenges: List<Challenge> = emptyList(),
        @access1100(value = "install_challenges")
        val installChallenges: List<Challenge> = emptyList(),
        @access1100(value = "survey_challenges")
        val surveyChallenges: List<Challenge> = emptyList(),
        @access1100(value = "offer_challenges")
        val offerChallenges: List<Challenge> = emptyList(),
        @access1100(value = "challenges")
        val challenges: List<Challenge> = emptyList(),
        @access1100(value = "completed_at")
        val completedAt: String? = null,
        @access1100(value = "created_at")
        val createdAt: String? = null,
        @access1100(value = "device_id")
        val deviceId: String? = null,
        @access1100(value = "expires_at")
        var expiresAt: String? = null,
        @access1100(value = "group_name")
        val groupName: String? = null,
        @access1100(value = "id")
        val id: String? = null,
        @access1100(value = "onboarding")
        val onBoarding: Boolean = false,
        @access1100(value = "bonus_plan")
        val bonusPlan: String? = null,
        @access1100(value = "player_message")
        val playerMessage: String? = null,
        @access1100(value = "position")
        val position: Long? = null,
        @access1100(value = "reward_status")
        var rewardStatus: String? = null,
        @access1100(value = "start_after")
        val startAfter: String? = null,
        @access1100(value = "started_at")
        val startedAt: String? = null,
        @access1100(value = "total_group_points")
        val totalGroupPoints: Int? = null,
        @access1100(value = "ttc_minutes")
        val ttcMinutes: Int? = null,
        @access1100(value = "updated_at")
        val updatedAt: String? = null
) : Serializable {

    // Groups of the same class are compared only by their update time
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass or other type never matches, and two groups whose updatedAt is null count as
        // equal.
        if (javaClass != other?.javaClass) return false
        other as ChallengeGroup
        // Ids and challenge lists are ignored, so different groups with the same update time are
        // equal.
        return other.updatedAt == updatedAt
    }

    // Hash of the update time, consistent with equals
    override fun hashCode(): Int = updatedAt?.hashCode() ?: 0
}

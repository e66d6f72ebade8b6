package o

import java.io.Serializable

/**
 * Field keys come from the annotations. Lists default to empty and other fields to null or false.
 * Only expiresAt and rewardStatus can change after creation.
 */
data class ChallengeGroup(
        @access1100(a = "app_battle_challenges")
        val appBattleChallenges: List<Challenge> = emptyList(),
        @access1100(a = "app_usage_challenges")
        val appUsageChallenges: List<Challenge> = emptyList(),
        @access1100(a = "install_challenges")
        val installChallenges: List<Challenge> = emptyList(),
        @access1100(a = "survey_challenges")
        val surveyChallenges: List<Challenge> = emptyList(),
        @access1100(a = "offer_challenges")
        val offerChallenges: List<Challenge> = emptyList(),
        @access1100(a = "challenges")
        val challenges: List<Challenge> = emptyList(),
        @access1100(a = "completed_at")
        val completedAt: String? = null,
        @access1100(a = "created_at")
        val createdAt: String? = null,
        @access1100(a = "device_id")
        val deviceId: String? = null,
        @access1100(a = "expires_at")
        var expiresAt: String? = null,
        @access1100(a = "group_name")
        val groupName: String? = null,
        @access1100(a = "id")
        val id: String? = null,
        @access1100(a = "onboarding")
        val onBoarding: Boolean = false,
        @access1100(a = "bonus_plan")
        val bonusPlan: String? = null,
        @access1100(a = "player_message")
        val playerMessage: String? = null,
        @access1100(a = "position")
        val position: Long? = null,
        @access1100(a = "reward_status")
        var rewardStatus: String? = null,
        @access1100(a = "start_after")
        val startAfter: String? = null,
        @access1100(a = "started_at")
        val startedAt: String? = null,
        @access1100(a = "total_group_points")
        val totalGroupPoints: Int? = null,
        @access1100(a = "ttc_minutes")
        val ttcMinutes: Int? = null,
        @access1100(a = "updated_at")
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

    // Identity hash, as in Any
    override fun hashCode(): Int = super.hashCode()
}

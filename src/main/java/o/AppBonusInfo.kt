package o

import java.io.Serializable

/**
 * A missing key stays null, which differs from an empty list or false.
 */
data class AppBonusInfo(
        @JsonName("actions") val actions: List<AppAction>? = null,
        @JsonName("bonuses") val appBonuses: List<AppBonus>? = null,
        @JsonName("bonus_points") val bonusPoints: Int? = null,
        @JsonName("ongoing_usage_unlocked") val ongoingUsageUnlocked: Boolean? = null) : Serializable

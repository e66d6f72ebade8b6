/*
 * Carries Gson-mapped bonus data that can be passed around as Serializable.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property defaults to null, so absent JSON keys stay null.
 */
data class AppBonusInfo(
        @SerializedName("actions") val actions: List<AppAction>? = null,
        @SerializedName("bonuses") val appBonuses: List<AppBonus>? = null,
        @SerializedName("bonus_points") val bonusPoints: Int? = null,
        @SerializedName("ongoing_usage_unlocked") val ongoingUsageUnlocked: Boolean? = null) : Serializable

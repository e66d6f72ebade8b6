package sdk

import java.io.Serializable
import o.BonusPoints as BonusLevel

/**
 * Every field is nullable, so a missing JSON key leaves null. An explicit null for bonus_levels
 * overrides the empty-list default.
 */
data class SpiralChallenge(
    @field:JsonKey(value = "app_id")
    val appId: String? = null,
    @field:JsonKey(value = "app_title")
    val appTitle: String? = null,
    @field:JsonKey(value = "guid")
    val guid: String? = null,
    @field:JsonKey(value = "bonus_plan")
    val bonusPlan: String? = null,
    @field:JsonKey(value = "expires_at")
    val expiresAt: String? = null,
    @field:JsonKey(value = "completed_at")
    val completedAt: String? = null,
    @field:JsonKey(value = "icon")
    val icon: String? = null,
    @field:JsonKey(value = "activity_title")
    val activityTitle: String? = null,
    @field:JsonKey(value = "activity_subtitle")
    val activitySubtitle: String? = null,
    @field:JsonKey(value = "bonus_levels")
    val bonusLevels: ArrayList<BonusLevel>? = ArrayList(),
    @field:JsonKey(value = "iap_points_possible")
    var iapPointsPossible: Int? = null,
    @field:JsonKey(value = "iap_points_factor")
    var iapPointsFactor: Int? = null,
    @field:JsonKey(value = "iap_transaction_currency")
    var iapTransactionCurrency: String? = null,
    @field:JsonKey(value = "iap_transaction_cap")
    var iapTransactionCap: Int? = null,
) : Serializable

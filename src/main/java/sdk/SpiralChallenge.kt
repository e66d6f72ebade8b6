package sdk

import java.io.Serializable

/**
 * Every field is nullable, so a missing JSON key leaves null. An explicit null for bonus_levels
 * overrides the empty-list default.
 */
data class SpiralChallenge(
    @field:JsonKey(name = "app_id")
    val appId: String? = null,
    @field:JsonKey(name = "app_title")
    val appTitle: String? = null,
    @field:JsonKey(name = "guid")
    val guid: String? = null,
    @field:JsonKey(name = "bonus_plan")
    val bonusPlan: String? = null,
    @field:JsonKey(name = "expires_at")
    val expiresAt: String? = null,
    @field:JsonKey(name = "completed_at")
    val completedAt: String? = null,
    @field:JsonKey(name = "icon")
    val icon: String? = null,
    @field:JsonKey(name = "activity_title")
    val activityTitle: String? = null,
    @field:JsonKey(name = "activity_subtitle")
    val activitySubtitle: String? = null,
    @field:JsonKey(name = "bonus_levels")
    val bonusLevels: ArrayList<BonusLevel>? = ArrayList(),
    @field:JsonKey(name = "iap_points_possible")
    var iapPointsPossible: Int? = null,
    @field:JsonKey(name = "iap_points_factor")
    var iapPointsFactor: Int? = null,
    @field:JsonKey(name = "iap_transaction_currency")
    var iapTransactionCurrency: String? = null,
    @field:JsonKey(name = "iap_transaction_cap")
    var iapTransactionCap: Int? = null,
) : Serializable

/*
 * Holds one challenge record as Gson reads it from JSON, with each property bound to the
 * snake_case key in its SerializedName annotation. Every property is nullable and defaults to
 * null, except bonusLevels, which starts as an empty list. Serializable lets the whole record
 * travel through Java serialization.
 */
package sdk

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.BonusPoints as BonusLevel

/**
 * The four iap properties are var, so they can be changed after parsing, while the rest stay
 * fixed.
 */
data class SpiralChallenge(
    @field:SerializedName(value = "app_id")
    val appId: String? = null,
    @field:SerializedName(value = "app_title")
    val appTitle: String? = null,
    @field:SerializedName(value = "guid")
    val guid: String? = null,
    @field:SerializedName(value = "bonus_plan")
    val bonusPlan: String? = null,
    @field:SerializedName(value = "expires_at")
    val expiresAt: String? = null,
    @field:SerializedName(value = "completed_at")
    val completedAt: String? = null,
    @field:SerializedName(value = "icon")
    val icon: String? = null,
    @field:SerializedName(value = "activity_title")
    val activityTitle: String? = null,
    @field:SerializedName(value = "activity_subtitle")
    val activitySubtitle: String? = null,
    @field:SerializedName(value = "bonus_levels")
    val bonusLevels: ArrayList<BonusLevel>? = ArrayList(),
    @field:SerializedName(value = "iap_points_possible")
    var iapPointsPossible: Int? = null,
    @field:SerializedName(value = "iap_points_factor")
    var iapPointsFactor: Int? = null,
    @field:SerializedName(value = "iap_transaction_currency")
    var iapTransactionCurrency: String? = null,
    @field:SerializedName(value = "iap_transaction_cap")
    var iapTransactionCap: Int? = null,
) : Serializable

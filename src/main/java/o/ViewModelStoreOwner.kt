/*
 * Holds one record decoded from JSON by Gson, each snake_case key mapped to a property through
 * @SerializedName. Every property is nullable and defaults to null, so a key absent from the
 * payload leaves that property null instead of failing. Timestamps and amounts such as payout or
 * purchase_revenue stay raw strings and are not parsed here.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ViewModelStoreOwner(
    @SerializedName("id")
    @JvmField val id: String? = null,
    @SerializedName("name")
    @JvmField val name: String? = null,
    @SerializedName("consumer_id")
    @JvmField val consumerId: Int? = null,
    @SerializedName("device_id")
    @JvmField val deviceId: Int? = null,
    @SerializedName("offer_id")
    @JvmField val offerId: Int? = null,
    @SerializedName("created_at")
    @JvmField val createdAt: String? = null,
    @SerializedName("updated_at")
    @JvmField val updatedAt: String? = null,
    @SerializedName("action_type")
    @JvmField val actionType: String? = null,
    @SerializedName("installed_app_id")
    @JvmField val installedAppId: Int? = null,
    @SerializedName("payout")
    @JvmField val payout: String? = null,
    @SerializedName("points")
    @JvmField val points: Int? = null,
    @SerializedName("offer_bonus_id")
    @JvmField val offerBonusId: String? = null,
    @SerializedName("postback_id")
    @JvmField val postbackId: String? = null,
    @SerializedName("duration")
    @JvmField val duration: String? = null,
    @SerializedName("total_usage")
    @JvmField val totalUsage: Int? = null,
    @SerializedName("triggered_by")
    @JvmField val triggeredBy: String? = null,
    @SerializedName("purchase_revenue")
    @JvmField val purchaseRevenue: String? = null,
    @SerializedName("reward_status")
    @JvmField val rewardStatus: String? = null,
    @SerializedName("reward_granted_at")
    @JvmField val rewardGrantedAt: String? = null,
    @SerializedName("post_install_bonus_id")
    @JvmField val postInstallBonusId: String? = null
) : Serializable

package o

import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields. Payout, purchaseRevenue and duration are held as strings, not numbers, and timestamps
 * stay unparsed. Java serialization works because every property is a String or Int.
 */
data class ViewModelStoreOwner(
    @FieldName("id")
    @JvmField val id: String? = null,
    @FieldName("name")
    @JvmField val name: String? = null,
    @FieldName("consumer_id")
    @JvmField val consumerId: Int? = null,
    @FieldName("device_id")
    @JvmField val deviceId: Int? = null,
    @FieldName("offer_id")
    @JvmField val offerId: Int? = null,
    @FieldName("created_at")
    @JvmField val createdAt: String? = null,
    @FieldName("updated_at")
    @JvmField val updatedAt: String? = null,
    @FieldName("action_type")
    @JvmField val actionType: String? = null,
    @FieldName("installed_app_id")
    @JvmField val installedAppId: Int? = null,
    @FieldName("payout")
    @JvmField val payout: String? = null,
    @FieldName("points")
    @JvmField val points: Int? = null,
    @FieldName("offer_bonus_id")
    @JvmField val offerBonusId: String? = null,
    @FieldName("postback_id")
    @JvmField val postbackId: String? = null,
    @FieldName("duration")
    @JvmField val duration: String? = null,
    @FieldName("total_usage")
    @JvmField val totalUsage: Int? = null,
    @FieldName("triggered_by")
    @JvmField val triggeredBy: String? = null,
    @FieldName("purchase_revenue")
    @JvmField val purchaseRevenue: String? = null,
    @FieldName("reward_status")
    @JvmField val rewardStatus: String? = null,
    @FieldName("reward_granted_at")
    @JvmField val rewardGrantedAt: String? = null,
    @FieldName("post_install_bonus_id")
    @JvmField val postInstallBonusId: String? = null
) : Serializable

package o

import java.io.Serializable

/**
 * Every property is nullable with a null default, so Kotlin also emits a no-argument constructor
 * and any field may be absent. payout, triggeredBy and purchaseRevenue are typed Any?, so Java
 * serialization of this object fails unless whatever they hold is itself Serializable.
 */
data class ViewModelProviders(
    @JvmField var id: String? = null,
    @JvmField var name: String? = null,
    @field:FieldName("consumer_id")
    @JvmField var consumerId: Int? = null,
    @field:FieldName("device_id")
    @JvmField var deviceId: Int? = null,
    @field:FieldName("offer_id")
    @JvmField var offerId: String? = null,
    @field:FieldName("created_at")
    @JvmField var createdAt: String? = null,
    @field:FieldName("updated_at")
    @JvmField var updatedAt: String? = null,
    @field:FieldName("action_type")
    @JvmField var actionType: String? = null,
    @field:FieldName("installed_app_id")
    @JvmField var installedAppId: String? = null,
    @JvmField var payout: Any? = null,
    @JvmField var points: Int? = null,
    @field:FieldName("offer_bonus_id")
    @JvmField var offerBonusId: String? = null,
    @field:FieldName("postback_id")
    @JvmField var postbackId: String? = null,
    @JvmField var duration: Int? = null,
    @field:FieldName("total_usage")
    @JvmField var totalUsage: Long? = null,
    @field:FieldName("triggered_by")
    @JvmField var triggeredBy: Any? = null,
    @field:FieldName("purchase_revenue")
    @JvmField var purchaseRevenue: Any? = null,
    @field:FieldName("reward_status")
    @JvmField var rewardStatus: String? = null,
    @field:FieldName("reward_granted_at")
    @JvmField var rewardGrantedAt: String? = null,
    @field:FieldName("post_install_bonus_id")
    @JvmField var postInstallBonusId: Int? = null
) : Serializable

/*
 * Holds one record as a Serializable data class for Gson to read and write. SerializedName maps
 * each snake_case JSON key to its camelCase field, and fields without it use their own name as the
 * key. Each property is a nullable var that defaults to null, so a missing key leaves null.
 * JvmField exposes the fields directly to Java callers.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * payout, triggeredBy and purchaseRevenue are Any?, so Gson picks their type from the JSON value,
 * for example a number becomes a Double. Java serialization also needs that value to be
 * Serializable.
 */
data class ViewModelProviders(
    @JvmField var id: String? = null,
    @JvmField var name: String? = null,
    @field:SerializedName("consumer_id")
    @JvmField var consumerId: Int? = null,
    @field:SerializedName("device_id")
    @JvmField var deviceId: Int? = null,
    @field:SerializedName("offer_id")
    @JvmField var offerId: String? = null,
    @field:SerializedName("created_at")
    @JvmField var createdAt: String? = null,
    @field:SerializedName("updated_at")
    @JvmField var updatedAt: String? = null,
    @field:SerializedName("action_type")
    @JvmField var actionType: String? = null,
    @field:SerializedName("installed_app_id")
    @JvmField var installedAppId: String? = null,
    @JvmField var payout: Any? = null,
    @JvmField var points: Int? = null,
    @field:SerializedName("offer_bonus_id")
    @JvmField var offerBonusId: String? = null,
    @field:SerializedName("postback_id")
    @JvmField var postbackId: String? = null,
    @JvmField var duration: Int? = null,
    @field:SerializedName("total_usage")
    @JvmField var totalUsage: Long? = null,
    @field:SerializedName("triggered_by")
    @JvmField var triggeredBy: Any? = null,
    @field:SerializedName("purchase_revenue")
    @JvmField var purchaseRevenue: Any? = null,
    @field:SerializedName("reward_status")
    @JvmField var rewardStatus: String? = null,
    @field:SerializedName("reward_granted_at")
    @JvmField var rewardGrantedAt: String? = null,
    @field:SerializedName("post_install_bonus_id")
    @JvmField var postInstallBonusId: Int? = null
) : Serializable

/*
 * Holds one reward entry read by Gson from JSON, with each property bound to the snake_case key in
 * its SerializedName annotation. Every property is nullable, so a missing key leaves null, and the
 * class is Serializable so it can be written to Java object streams.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RewardItem(
    @field:SerializedName(value = "price") @JvmField var price: Double? = null,
    @field:SerializedName(value = "points") @JvmField var points: Int? = null,
    @field:SerializedName(value = "amount") @JvmField val amount: Int? = null,
    @field:SerializedName(value = "earn_points") @JvmField var earnPoints: Int? = null,
    @field:SerializedName(value = "sku") @JvmField var sku: String? = null,
    @field:SerializedName(value = "discounted") @JvmField var discounted: Boolean? = false,
    @field:SerializedName(value = "original_points") @JvmField var originalPoints: Int? = null,
    @field:SerializedName(value = "image") @JvmField var image: String? = null,
    @field:SerializedName(value = "name") @JvmField var name: String? = null,
    @field:SerializedName(value = "rebate_discount") @JvmField var rebateDiscount: Int? = null,
    @field:SerializedName(value = "vendor") @JvmField var vendor: String? = null,
    @field:SerializedName(value = "instructions") @JvmField var instructions: String? = null,
    @field:SerializedName(value = "sizes") @JvmField var sizes: MutableList<RewardSize>? = null,
    @field:SerializedName(value = "size") @JvmField val size: String? = null,
    @field:SerializedName(value = "template") @JvmField var template: String? = null,
    @field:SerializedName(value = "country") var country: String? = null,
) : Serializable

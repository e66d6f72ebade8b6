package app

import o.access1100
import java.io.Serializable

data class RewardItem(
    @field:access1100(value = "price") @JvmField var price: Double? = null,
    @field:access1100(value = "points") @JvmField var points: Int? = null,
    @field:access1100(value = "amount") @JvmField val amount: Int? = null,
    @field:access1100(value = "earn_points") @JvmField var earnPoints: Int? = null,
    @field:access1100(value = "sku") @JvmField var sku: String? = null,
    @field:access1100(value = "discounted") @JvmField var discounted: Boolean? = false,
    @field:access1100(value = "original_points") @JvmField var originalPoints: Int? = null,
    @field:access1100(value = "image") @JvmField var image: String? = null,
    @field:access1100(value = "name") @JvmField var name: String? = null,
    @field:access1100(value = "rebate_discount") @JvmField var rebateDiscount: Int? = null,
    @field:access1100(value = "vendor") @JvmField var vendor: String? = null,
    @field:access1100(value = "instructions") @JvmField var instructions: String? = null,
    @field:access1100(value = "sizes") @JvmField var sizes: MutableList<RewardSize>? = null,
    @field:access1100(value = "size") @JvmField val size: String? = null,
    @field:access1100(value = "template") @JvmField var template: String? = null,
    @field:access1100(value = "country") var country: String? = null,
) : Serializable

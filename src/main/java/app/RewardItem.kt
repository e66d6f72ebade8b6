package app

import o.access1100
import java.io.Serializable

data class RewardItem(
    @field:access1100(a = "price") @JvmField var price: Double? = null,
    @field:access1100(a = "points") @JvmField var points: Int? = null,
    @field:access1100(a = "amount") @JvmField val amount: Int? = null,
    @field:access1100(a = "earn_points") @JvmField var earnPoints: Int? = null,
    @field:access1100(a = "sku") @JvmField var sku: String? = null,
    @field:access1100(a = "discounted") @JvmField var discounted: Boolean? = false,
    @field:access1100(a = "original_points") @JvmField var originalPoints: Int? = null,
    @field:access1100(a = "image") @JvmField var image: String? = null,
    @field:access1100(a = "name") @JvmField var name: String? = null,
    @field:access1100(a = "rebate_discount") @JvmField var rebateDiscount: Int? = null,
    @field:access1100(a = "vendor") @JvmField var vendor: String? = null,
    @field:access1100(a = "instructions") @JvmField var instructions: String? = null,
    @field:access1100(a = "sizes") @JvmField var sizes: MutableList<RewardSize>? = null,
    @field:access1100(a = "size") @JvmField val size: String? = null,
    @field:access1100(a = "template") @JvmField var template: String? = null,
    @field:access1100(a = "country") var country: String? = null,
) : Serializable

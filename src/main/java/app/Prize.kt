package app

import account.EarnPointsConfig as PrizeVariant
import java.io.Serializable

open class Prize : Serializable {
    @JsonName("id")
    @JvmField var id: String? = null
    @JsonName("prize_id")
    @JvmField var prizeId: String? = null
    @JsonName("image")
    @JvmField var image: String? = null
    @JsonName("original_points")
    @JvmField var originalPoints: Int? = null
    @JsonName("sku")
    @JvmField var sku: String? = null
    @JsonName("price")
    @JvmField var price: Int? = null
    @JsonName("name")
    @JvmField var name: String? = null
    @JsonName("title")
    @JvmField var title: String? = null
    @JsonName("points")
    @JvmField var points: Int = 0
    @JsonName("earn_points")
    @JvmField var earnPoints: Int? = null
    @JsonName("rebate_discount")
    @JvmField var rebateDiscount: Int? = null
    @JsonName("discounted")
    @JvmField var discounted: Boolean = false
    @JsonName("template")
    @JvmField var prizeType: String? = null
    @JsonName("vendor")
    @JvmField var vendor: String? = null

    @JsonName("cards")
    @JvmField var variants: List<PrizeVariant>? = null
}

/*
 * Gson-mapped prize record whose JSON keys are set by SerializedName. Serializable lets instances
 * travel as serialized extras. Every field is mutable and nullable except points and discounted,
 * which stay 0 and false when the key is absent.
 */
package app

import account.EarnPointsConfig as PrizeVariant
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class Prize : Serializable {
    @SerializedName("id")
    @JvmField var id: String? = null
    @SerializedName("prize_id")
    @JvmField var prizeId: String? = null
    @SerializedName("image")
    @JvmField var image: String? = null
    @SerializedName("original_points")
    @JvmField var originalPoints: Int? = null
    @SerializedName("sku")
    @JvmField var sku: String? = null
    @SerializedName("price")
    @JvmField var price: Int? = null
    @SerializedName("name")
    @JvmField var name: String? = null
    @SerializedName("title")
    @JvmField var title: String? = null
    @SerializedName("points")
    @JvmField var points: Int = 0
    @SerializedName("earn_points")
    @JvmField var earnPoints: Int? = null
    @SerializedName("rebate_discount")
    @JvmField var rebateDiscount: Int? = null
    @SerializedName("discounted")
    @JvmField var discounted: Boolean = false
    /**
     * The JSON key "template" fills prizeType.
     */
    @SerializedName("template")
    @JvmField var prizeType: String? = null
    @SerializedName("vendor")
    @JvmField var vendor: String? = null

    /**
     * The "cards" array becomes the variant list.
     */
    @SerializedName("cards")
    @JvmField var variants: List<PrizeVariant>? = null
}

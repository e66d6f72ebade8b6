package account

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A prize variant: the member's prize_variant and the cards of an app.Prize; the fields are those
 * the rewards view model reads and builds.
 */
class EarnPointsConfig : Serializable {
    @SerializedName("earn_points")
    var earnPoints: Int? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("image")
    var image: String? = null
    @SerializedName("country")
    var country: String? = null
    @SerializedName("original_points")
    var originalPoints: Int? = null
    @SerializedName("sku")
    var sku: String? = null
    @SerializedName("price")
    var price: Double? = null
    @SerializedName("points")
    var points: Int? = null
    @SerializedName("discounted")
    var discounted: Boolean = false
}

package o

import account.EarnPointsConfig
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of LouderService.getRedemption: the prize to redeem, its variant and points, the
 * donation option, the bonuses that apply and who redeems it.
 */
class RedemptionRequest : Serializable {
    @SerializedName(value = "prize_id")
    var prizeId: String? = null
    @SerializedName(value = "prize_type")
    var prizeType: String? = null
    @SerializedName(value = "prize_variant")
    var prizeVariant: EarnPointsConfig? = null
    @SerializedName(value = "points")
    var points: Int? = null
    @SerializedName(value = "donation_option")
    var donationOption: Int? = null
    @SerializedName(value = "bonus_ids")
    var bonusIds: List<String>? = null
    @SerializedName(value = "first_name")
    var firstName: String? = null
    @SerializedName(value = "last_name")
    var lastName: String? = null
    @SerializedName(value = "email")
    var email: String? = null
}

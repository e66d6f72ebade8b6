package o

import account.EarnPointsConfig
import java.io.Serializable

/**
 * The body of LouderService.getRedemption: the prize to redeem, its variant and points, the
 * donation option, the bonuses that apply and who redeems it.
 */
class RedemptionRequest : Serializable {
    @JsonKey(value = "prize_id")
    var prizeId: String? = null
    @JsonKey(value = "prize_type")
    var prizeType: String? = null
    @JsonKey(value = "prize_variant")
    var prizeVariant: EarnPointsConfig? = null
    @JsonKey(value = "points")
    var points: Int? = null
    @JsonKey(value = "donation_option")
    var donationOption: Int? = null
    @JsonKey(value = "bonus_ids")
    var bonusIds: List<String>? = null
    @JsonKey(value = "first_name")
    var firstName: String? = null
    @JsonKey(value = "last_name")
    var lastName: String? = null
    @JsonKey(value = "email")
    var email: String? = null
}

package o

import app.Prize
import account.EarnPointsConfig
import java.io.Serializable

/**
 * A redemption: one entry of WebViewFragment.getArchivedRedemptions and of model.RedemptionsResponse,
 * listed by o.RedemptionHistoryAdapter, and the body the app sends to create one. The fields are
 * those the redemption screens and view models read and set.
 */
class TwoStatePreference : Serializable {
    @JsonKey(value = "id")
    var id: String? = null
    @JsonKey(value = "status")
    var status: String? = null
    @JsonKey(value = "status_cd")
    var statusCd: Int? = null
    @JsonKey(value = "friendly_status")
    var friendlyStatus: String? = null
    @JsonKey(value = "prize_id")
    var prizeId: String? = null
    @JsonKey(value = "prize_type")
    var prizeType: String? = null
    @JsonKey(value = "prize")
    var prize: Prize? = null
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
    @JsonKey(value = "gift_card_token")
    var giftCardToken: String? = null
    @JsonKey(value = "gift_card_url")
    var giftCardUrl: String? = null
    @JsonKey(value = "created_at")
    var createdAt: String? = null
    @JsonKey(value = "updated_at")
    var updatedAt: String? = null
    @JsonKey(value = "fulfilled_at")
    var fulfilledAt: String? = null
}

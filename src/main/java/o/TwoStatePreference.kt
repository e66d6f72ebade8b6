package o

import app.Prize
import app.RewardItem
import java.io.Serializable
import model.StatusResponse

/**
 * A redemption: one entry of LouderService.getArchivedRedemptions and of model.RedemptionsResponse,
 * listed by o.RedemptionHistoryAdapter. The fields are those the redemption screens and view models
 * read and set.
 */
class TwoStatePreference : Serializable {
    @JsonKey(value = "id")
    var id: String? = null
    @JsonKey(value = "status")
    var status: String? = null
    @JsonKey(value = "status_cd")
    var statusCd: Int? = null
    /** The status as the member reads it, with its notes. */
    @JsonKey(value = "friendly_status")
    var friendlyStatus: StatusResponse? = null
    /** A message about the redemption, with its notes (the details' status rows show them). */
    @JsonKey(value = "message")
    var message: StatusResponse? = null
    @JsonKey(value = "prize_id")
    var prizeId: String? = null
    @JsonKey(value = "prize_type")
    var prizeType: String? = null
    @JsonKey(value = "prize")
    var prize: Prize? = null
    @JsonKey(value = "points")
    var points: Int? = null
    @JsonKey(value = "instructions")
    var instructions: String? = null
    @JsonKey(value = "shipping_info")
    var shippingInfo: String? = null
    @JsonKey(value = "tracking")
    var tracking: String? = null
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
    /** The reward item redeemed, with the sizes it offers. */
    @JsonKey(value = "data")
    var data: RewardItem? = null
    /** The size chosen, where the item offers several. */
    @JsonKey(value = "size")
    var size: String? = null
    /** Moved to the used rewards (the archive call and the archived list set it). */
    @JsonKey(value = "archived")
    var archived: Boolean = false
    /** The product the redemption is for: its prize's title (e.g. "Amazon"). */
    val productTitle: String?
        get() = prize?.title
    /** A cancel has been asked for: the view model's cancel sets status_cd 6 before it sends the redemption. */
    val cancelling: Boolean
        get() = statusCd == 6
}

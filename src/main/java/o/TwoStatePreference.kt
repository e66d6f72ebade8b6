package o

import app.Prize
import app.RewardItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import model.StatusResponse

/**
 * A redemption: one entry of LouderService.getArchivedRedemptions and of model.RedemptionsResponse,
 * listed by o.RedemptionHistoryAdapter. The fields are those the redemption screens and view models
 * read and set.
 */
class TwoStatePreference : Serializable {
    @SerializedName(value = "id")
    var id: String? = null
    @SerializedName(value = "status")
    var status: String? = null
    @SerializedName(value = "status_cd")
    var statusCd: Int? = null
    /** The status as the member reads it, with its notes. */
    @SerializedName(value = "friendly_status")
    var friendlyStatus: StatusResponse? = null
    /** A message about the redemption, with its notes (the details' status rows show them). */
    @SerializedName(value = "message")
    var message: StatusResponse? = null
    @SerializedName(value = "prize_id")
    var prizeId: String? = null
    @SerializedName(value = "prize_type")
    var prizeType: String? = null
    @SerializedName(value = "prize")
    var prize: Prize? = null
    @SerializedName(value = "points")
    var points: Int? = null
    @SerializedName(value = "instructions")
    var instructions: String? = null
    @SerializedName(value = "shipping_info")
    var shippingInfo: String? = null
    @SerializedName(value = "tracking")
    var tracking: String? = null
    @SerializedName(value = "gift_card_token")
    var giftCardToken: String? = null
    @SerializedName(value = "gift_card_url")
    var giftCardUrl: String? = null
    @SerializedName(value = "created_at")
    var createdAt: String? = null
    @SerializedName(value = "updated_at")
    var updatedAt: String? = null
    @SerializedName(value = "fulfilled_at")
    var fulfilledAt: String? = null
    /** The reward item redeemed, with the sizes it offers. */
    @SerializedName(value = "data")
    var data: RewardItem? = null
    /** The size chosen, where the item offers several. */
    @SerializedName(value = "size")
    var size: String? = null
    /** Moved to the used rewards (the archive call and the archived list set it). */
    @SerializedName(value = "archived")
    var archived: Boolean = false
    /** The product the redemption is for: its prize's title (e.g. "Amazon"). */
    val productTitle: String?
        get() = prize?.title
    /** A cancel has been asked for: the view model's cancel sets status_cd 6 before it sends the redemption. */
    val cancelling: Boolean
        get() = statusCd == 6
}

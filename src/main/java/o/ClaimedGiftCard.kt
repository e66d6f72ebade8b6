package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One claimed gift card of LouderService.getClaimedGiftCards: the card (name, image, country,
 * amount), the redemption that paid for it and how to use it.
 */
class ClaimedGiftCard : Serializable {
    @SerializedName(value = "name")
    var name: String? = null
    @SerializedName(value = "image")
    var image: String? = null
    @SerializedName(value = "country")
    var country: String? = null
    @SerializedName(value = "amount")
    var amount: Int? = null
    @SerializedName(value = "redemption")
    var redemption: TwoStatePreference? = null
    @SerializedName(value = "redemption_instructions")
    var redemptionInstructions: String? = null
}

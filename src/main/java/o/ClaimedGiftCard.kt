package o

import java.io.Serializable

/**
 * One claimed gift card of LouderService.getClaimedGiftCards: the card (name, image, country,
 * amount), the redemption that paid for it and how to use it.
 */
class ClaimedGiftCard : Serializable {
    @JsonKey(value = "name")
    var name: String? = null
    @JsonKey(value = "image")
    var image: String? = null
    @JsonKey(value = "country")
    var country: String? = null
    @JsonKey(value = "amount")
    var amount: Int? = null
    @JsonKey(value = "redemption")
    var redemption: TwoStatePreference? = null
    @JsonKey(value = "redemption_instructions")
    var redemptionInstructions: String? = null
}

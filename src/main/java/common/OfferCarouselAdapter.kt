package common

import o.Offer

/**
 * The onboarding ad carousel's cards: a tap on a card hands its offer to the click listener. A card
 * (element_offer_carousel_card) shows its offer's title only, so the three flags and the number that
 * the tile passes change nothing in the cards; the adapter keeps them as given.
 */
class OfferCarouselAdapter(
    val itemCallback: CarouselItemCallback,
    private val clickListener: OfferClickListener,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val thirdFlag: Boolean,
    val number: Int
) : OfferCardsAdapter() {

    override fun onCardTapped(offer: Offer) = clickListener.onOfferSelected(offer, null)
}

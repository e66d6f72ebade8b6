package o

/** The offer list a challenge shows when it has none to show. */
object OfferLists {
    fun emptyOffers(): List<Offer> = emptyList()
}

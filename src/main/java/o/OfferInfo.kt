package o

/** The offer that the offer details modal shows (its app's package name and call to action): the app's Offer. */
typealias OfferInfo = Offer

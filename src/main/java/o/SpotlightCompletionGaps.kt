package o

// What the spotlight completion screen (ui/rooms/SpotlightCompletionFragment) calls on the review
// carousel and no file in the tree describes, declared with its callers' signatures; they say so
// rather than guess.

/** The review entry of the offer. */
fun ReviewCarouselFragment.Companion.findEntry(apps: List<Offer>, offerId: String): Offer? =
    throw IllegalStateException("the spotlight's review entry lookup is held by no file")

/** The entry once its review is completed, else none. */
fun ReviewCarouselFragment.Companion.isCompleted(entry: Offer): Offer? =
    throw IllegalStateException("the spotlight's review completion rule is held by no file")

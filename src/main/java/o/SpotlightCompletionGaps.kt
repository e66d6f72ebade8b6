package o

// What the spotlight completion screen (ui/rooms/SpotlightCompletionFragment) calls on the review
// carousel, written from its calls.

/** The review entry of the offer: the review app with the offer's id. */
@Suppress("UnusedReceiverParameter")
fun ReviewCarouselFragment.Companion.findEntry(apps: List<Offer>, offerId: String): Offer? = apps.firstOrNull { it.id == offerId }

/** The entry once its review is completed (its spotlight state "converted", as the spotlight states name completion), else none. */
@Suppress("UnusedReceiverParameter")
fun ReviewCarouselFragment.Companion.isCompleted(entry: Offer): Offer? = entry.takeIf { it.spotlightState == "converted" }

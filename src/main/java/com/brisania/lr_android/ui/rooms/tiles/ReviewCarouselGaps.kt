package com.brisania.lr_android.ui.rooms.tiles

// What the onboarding reviews tile needs and no file in the tree holds (README, "Where a job needs
// a value or rule that no file in the tree holds"): declared for its caller, it throws saying so.

/** Lists the reviews in the tile with its texts: no file says which reviews or texts they are. */
fun showReviews(tile: ReviewCarouselFragment): Unit =
    throw IllegalStateException("the onboarding reviews are held by no file")

package com.brisania.lr_android.ui.rooms.tiles

import android.view.View

// What the onboarding reviews tile lists, written from its binding and the data the app holds.

/**
 * Lists the reviews in the tile with its texts: no answer of the backend nor the app's config
 * carries a review, so the tile has none to list and stays hidden, as the feed's tiles without
 * content do (the max-daily-points tile without capped activities).
 */
fun showReviews(tile: ReviewCarouselFragment) {
    tile.binding?.reviewCarouselList?.adapter = null
    tile.binding?.root?.visibility = View.GONE
}

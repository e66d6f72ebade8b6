package com.brisania.lr_android.ui.rooms.tiles

import common.OfferCarouselAdapter

/*
 * What the onboarding ad carousel's cards do when the tile resumes, and the 8.16 carousel's card tag.
 */

/** On resume the cards are bound again from the offers the adapter holds. */
@Suppress("NotifyDataSetChanged")
fun OfferCarouselAdapter.resume() = notifyDataSetChanged()

/** The tag the 8.16 carousel's cards are made with: the tile's fragment name. */
fun OnboardingAdCarouselTileV2Fragment.adTag(): String = fragmentName

package com.brisania.lr_android.ui.rooms.tiles

import common.OfferCarouselAdapter

/*
 * What the onboarding ad carousel's cards do when the tile resumes: no file in the tree says
 * (README: values or rules held by no file).
 */

fun OfferCarouselAdapter.resume(): Unit =
    throw IllegalStateException("what the ad carousel's cards do on resume is held by no file")

/** The tag the 8.16 carousel's cards are made with: no file says what it is. */
fun OnboardingAdCarouselTileV2Fragment.adTag(): String =
    throw IllegalStateException("the 8.16 ad carousel's card tag is held by no file")

package com.brisania.lr_android.ui.rooms

import common.AnalyticsViewModel
import common.sessionData
import o.SpotlightViewModel

// What the spotlight completion screen calls on its view models, written from its calls.

/** The extras the completion message names the player by: the member's first name. */
val AnalyticsViewModel.extras: Map<String, String>
    get() = mapOf("first_name" to sessionData.firstName.orEmpty())

/** The onboarding step the redeem choice moves to, kept on the analytics view model. */
fun AnalyticsViewModel.setStepIndex(index: Int) {
    onboardingStep = index
}

/** The spotlight offer is handled: its id is kept as the completed spotlight offer's. */
fun SpotlightViewModel.markHandled() {
    offer.value?.id?.let { saveCachedOfferId(it) }
}

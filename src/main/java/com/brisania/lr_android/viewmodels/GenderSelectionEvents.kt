package com.brisania.lr_android.viewmodels

import com.brisania.lr_android.utils.EventTracker

/**
 * The gender selection's two events, as GenderSelectorViewModel tracks them through
 * utils.EventTracker (which has no members of these names): the screen shown and the gender saved,
 * each logged with the screen it happened on.
 */
internal fun EventTracker.screenName(): String = "gender_selection_viewed"

internal fun EventTracker.completionScreen(): String = "gender_selection_completed"

internal fun EventTracker.logEvent(event: String, screen: String) = trackEventWithLabel(event, screen)

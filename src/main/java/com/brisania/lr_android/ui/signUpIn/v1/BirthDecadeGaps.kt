package com.brisania.lr_android.ui.signUpIn.v1

import app.NavigationHelper
import callbacks.NavigationCallback
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel
import androidx.navigation.NavController
import options.DecadeOption

// What the v1 decade and birth year screens call: the names joined to what the tree holds, and
// their event names.

/** The decades the decade grid shows (the view model's decades, filled by loadDefaultDecades). */
fun BirthYearSelectorViewModel.getDecades(): ArrayList<DecadeOption> = decades

/** The years of the chosen decade, in the order of the birth year buttons. */
fun BirthYearSelectorViewModel.getDecadeOptions(): ArrayList<DecadeOption> = decadeOptions

/** Navigation by action, the callback's fallback run when the action could not be taken. */
fun NavigationHelper.navigateTo(nav: NavController, actionId: Int, routeName: String, callback: NavigationCallback) =
    navigate(nav, actionId, routeName) { callback.onFallback() }

/** An event with its label (EventTracker's trackEventWithLabel). */
fun EventTracker.logEvent(event: String, label: String) = trackEventWithLabel(event, label)

/** A navigation event: the screen's event name, labelled with the destination reached. */
fun EventTracker.trackNavigation(screenName: String, destination: String) = trackEventWithLabel(screenName, destination)

/** The v1 birth year screen's event name, sent once the year is saved. */
@Suppress("UnusedReceiverParameter")
fun EventTracker.currentEventName(): String = "birth_year_selected"

/** The v1 decade screen's event name, sent once the birth year screen is opened. */
@Suppress("UnusedReceiverParameter")
fun EventTracker.getCurrentScreenName(): String = "decade_selected"

package com.brisania.lr_android.ui.messages

import com.brisania.lr_android.viewmodels.MessagesViewModel
import common.AnalyticsViewModel
import o.Message
import o.WebViewModel

/*
 * The message details' names for the activity's analytics view model (the inbox's tracker), the
 * messages view model and the Reward Rush page's view model.
 */

/** The details screen's "message_viewed" event, under the screen it was opened from. */
fun AnalyticsViewModel.trackEvent(event_name: String, source: String) = trackEvent(event_name, source, emptyMap())

/** Whether event tracking is on: the app tracks its events through EventTracker with no switch, so always. */
@Suppress("UnusedReceiverParameter")
fun AnalyticsViewModel.isTrackingEnabled(): Boolean = true

/** Shows a prize message: the messages view model publishes it as the opened message. */
fun MessagesViewModel.showPrizeMessage(message: Message) = openMessage(message)

/** The Reward Rush page the message opens is the tour start its web view loads. */
fun WebViewModel.setGotoUrl(url: String) = setTourStart(url)

/** The Authorization the message hands the Reward Rush page, which its web view sends. */
fun WebViewModel.setAuthorization(authorization: String) {
    messageAuthorization = authorization
}

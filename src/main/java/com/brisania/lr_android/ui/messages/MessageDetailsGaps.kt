package com.brisania.lr_android.ui.messages

import com.brisania.lr_android.viewmodels.MessagesViewModel
import common.AnalyticsViewModel
import o.Message
import o.WebViewModel

/*
 * The message details' names for the activity's analytics view model (the inbox's tracker) and
 * the messages view model; those whose rule or value no file holds are declared and throw saying so.
 */

/** The details screen's "message_viewed" event, under the screen it was opened from. */
fun AnalyticsViewModel.trackEvent(event_name: String, source: String) = trackEvent(event_name, source, emptyMap())

/** Whether event tracking is on: no file says. */
fun AnalyticsViewModel.isTrackingEnabled(): Boolean =
    throw IllegalStateException("the analytics view model's tracking switch is held by no file")

/** Whether a dialog is showing, which the call to action reads: the analytics view model holds no such state. */
val AnalyticsViewModel.dialogVisible: Boolean
    get() = throw IllegalStateException("the analytics view model's dialog state is held by no file")

/** Shows a prize message: neither messages view model copy holds a prize stream. */
fun MessagesViewModel.showPrizeMessage(message: Message): Unit =
    throw IllegalStateException("the prize message display is held by no file")

/** The Reward Rush page the message opens is the tour start its web view loads. */
fun WebViewModel.setGotoUrl(url: String) = setTourStart(url)

/** The web view takes its Authorization from the view model's stored token; no file keeps a message's. */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun WebViewModel.setAuthorization(authorization: String): Unit =
    throw IllegalStateException("the Reward Rush web page's authorization from a message is held by no file")

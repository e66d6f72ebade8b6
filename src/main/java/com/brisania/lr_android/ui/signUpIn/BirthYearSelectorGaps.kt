package com.brisania.lr_android.ui.signUpIn

import android.content.Context
import com.brisania.lr_android.utils.AppStateManager
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.RecruitViewModel
import common.ToastHelper

// What the birth year screen calls: the names joined to what the tree holds, and its event names.

/** Whether this member's referrer was sent (RecruitViewModel keeps it as referrerSent). */
fun RecruitViewModel.isReferrerSent(): Boolean = referrerSent

/** An event with its label (EventTracker's trackEventWithLabel). */
fun EventTracker.trackEvent(event: String, label: String) = trackEventWithLabel(event, label)

/** The event name of the birth year page, as the app's screens name their views ("profile_viewed"). */
@Suppress("UnusedReceiverParameter")
fun EventTracker.getPageName(): String = "birth_year_viewed"

/** The event name of the page before the next one, sent once the year is saved. */
@Suppress("UnusedReceiverParameter")
fun EventTracker.getPreviousPageName(): String = "birth_year_selected"

/**
 * The app's answer to a failed birth year save: the error is shown (the screen's comment), as
 * AppStateManager's other failure answer shows it: the app's short error message.
 */
@Suppress("UnusedReceiverParameter")
fun AppStateManager.handleError(context: Context) = ToastHelper.showError(context)

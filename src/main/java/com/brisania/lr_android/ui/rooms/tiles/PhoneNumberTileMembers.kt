package com.brisania.lr_android.ui.rooms.tiles

import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.AuthorizationViewModel
import com.brisania.lr_android.viewmodels.MainViewModel

/*
 * What the phone number tile calls on its two activity view models under names they do not have:
 * its status view model is the activity's member holder (MainViewModel), its phone view model
 * viewmodels/AuthorizationViewModel.
 */

/** Whether the member is a developer (UserManager.isDeveloper's flag); the tile then shows its status. */
fun MainViewModel.isDevMode(): Boolean = profile().developer

/** The member's phone verification status, which picks what the tile shows. */
fun MainViewModel.getPhoneNumberStatus(): String? = profile().phoneVerificationStatus

/** An analytics event with its label, as the app's EventTracker sends it. */
fun MainViewModel.trackEvent(eventName: String, label: String) = EventTracker().trackEventWithLabel(eventName, label)

/**
 * The tile's code confirm and account merge (the view model's verifyCode and mergeAccounts, by
 * hidden numbers): declared with the signature the tile uses; it decodes nothing, so both stop here.
 */
fun AuthorizationViewModel.Companion.dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? =
    throw UnsupportedOperationException("hidden string not decoded")

package com.brisania.lr_android.viewmodels

import android.content.Context
import com.brisania.lr_android.utils.AppStateManager
import o.OnboardingActionResponse

// What the birth year view model needs and no file in the tree holds.

/**
 * The app-state reset after the decade step failed before its request: no file says what is
 * reset.
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun AppStateManager.resetAppState(context: Context): Unit =
    throw IllegalStateException("the app-state reset after a failed decade step is held by no file")

/** The bonus of an onboarding step's reply, as the decade step reads it. */
class OnboardingStepBonus(val status: String?, val totalPoints: Int?)

/**
 * The decade step's bonus in the backend's reply: o.OnboardingActionResponse declares no fields,
 * and no file says where the bonus and its status stand.
 */
@Suppress("UnusedReceiverParameter")
val OnboardingActionResponse.appBonus: OnboardingStepBonus?
    get() = throw IllegalStateException("the onboarding step reply's bonus is held by no file")

package com.brisania.lr_android.viewmodels

import android.content.Context
import com.brisania.lr_android.utils.AppStateManager
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import o.OnboardingActionResponse

// What the birth year view model needs and no file in the tree holds.

/**
 * The app-state reset after the decade step failed before its request: the app's session ends, as
 * the v1 gender screen clears it on a failed save.
 */
@Suppress("UnusedReceiverParameter")
fun AppStateManager.resetAppState(context: Context) = UserManager(SharedPreferencesStorage(context)).clearSession()

/** The bonus of an onboarding step's reply, as the decade step reads it. */
class OnboardingStepBonus(val status: String?, val totalPoints: Int?)

/**
 * The decade step's bonus in the backend's reply: o.OnboardingActionResponse declares no fields,
 * and no file says where the bonus and its status stand.
 */
@Suppress("UnusedReceiverParameter")
val OnboardingActionResponse.appBonus: OnboardingStepBonus?
    get() = throw IllegalStateException("the onboarding step reply's bonus is held by no file")

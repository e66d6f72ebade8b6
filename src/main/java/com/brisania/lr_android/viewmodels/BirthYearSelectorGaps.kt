package com.brisania.lr_android.viewmodels

import android.content.Context
import com.brisania.lr_android.utils.AppStateManager
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// What the birth year view model needs: the app-state reset and the onboarding step's bonus.

/**
 * The app-state reset after the decade step failed before its request: the app's session ends, as
 * the v1 gender screen clears it on a failed save.
 */
@Suppress("UnusedReceiverParameter")
fun AppStateManager.resetAppState(context: Context) = UserManager(SharedPreferencesStorage(context)).clearSession()

/** The bonus of an onboarding step's reply (o.OnboardingActionResponse.appBonus), as the decade step reads it. */
class OnboardingStepBonus(
    @SerializedName("status") val status: String?,
    @SerializedName("total_points") val totalPoints: Int?
) : Serializable

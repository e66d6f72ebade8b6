/*
 * Builds a coroutine block for the activity that, once launched, asks DelayedRunner to run the
 * navigation to the account setup complete destination after 1000 ms, passing nextStep as its
 * arguments.
 */
package com.brisania.lr_android.ui

import android.os.Bundle
import com.brisania.rewarded_play.R
import common.DelayedRunner
import app.NavigationHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the account setup complete screen after a one second delay.
 */
internal fun MainActivity.navigateToAccountSetupCompleteDelayed(nextStep: Bundle?): suspend CoroutineScope.() -> Unit = {
    DelayedRunner.runDelayed({
        // Nothing is scheduled when this function is called, because it only returns the block;
        // the delay starts when a caller launches the block in a scope.
        NavigationHelper.navigate(
            navController,
            R.id.action_global_accountSetupCompleteFragment,
            nextStep,
            "onboarding_completion",
            null,
            null
        )
    }, 1000L)
}

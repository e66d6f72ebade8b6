/*
 * Callback that, when run, passes the given app to the fragment's view model on the main
 * dispatcher, but only while the fragment is added.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.App
import o.AlertCallbacks

class LaunchIfAdded internal constructor(
    private val fragment: OnboardingInstallChallengeV2Fragment,
    private val app: App
) : AlertCallbacks.read {

    override fun run() {
        if (fragment.isAdded) {
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if that
            // lifecycle is destroyed first.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                OnboardingInstallChallengeV2Fragment.getViewModel(fragment).handleApp(app = app)
            }
        }
    }
}

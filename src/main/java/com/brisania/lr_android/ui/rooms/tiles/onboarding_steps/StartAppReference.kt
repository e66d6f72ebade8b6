/*
 * Adapts a fragment into a (String) -> Unit whose calls forward to
 * OnboardingInstallChallengeV2Fragment.startApp.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import o.FunctionReferenceBase

/**
 * Bound reference to the fragment's startApp function.
 */
internal class StartAppReference(boundReceiver: Any?) : FunctionReferenceBase(
    1, boundReceiver, OnboardingInstallChallengeV2Fragment::class.java, "startApp", "startApp(Ljava/lang/String;)V", 0
), (String) -> Unit {

    /**
     * The cast fails at call time if the bound receiver is not that fragment.
     */
    override fun invoke(p1: String) {
        OnboardingInstallChallengeV2Fragment.startApp(receiver as OnboardingInstallChallengeV2Fragment, p1)
    }
}

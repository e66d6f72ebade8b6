/*
 * Decides, for a failed hCaptcha verification, whether to try again, logging each error it is
 * asked about before answering.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaError
import com.hcaptcha.sdk.HCaptchaException

import kotlin.jvm.internal.Lambda
import app.Logger

// Retries the hCaptcha challenge only when it was closed or timed out.
internal object RetryPredicate : Lambda<Boolean>(2), Function2<HCaptchaConfig, HCaptchaException, Boolean> {
    override fun invoke(hCaptchaConfig: HCaptchaConfig, hCaptchaException: HCaptchaException): Boolean {
        Logger.log(OnboardingInstallChallengeFragment.TAG, "hCaptcha: retryPredicate: " + hCaptchaException.hCaptchaError)
        // Every other error code yields false, so the failure is not retried; the config argument
        // is never consulted.
        return hCaptchaException.hCaptchaError == HCaptchaError.CHALLENGE_CLOSED ||
                hCaptchaException.hCaptchaError == HCaptchaError.SESSION_TIMEOUT
    }
}

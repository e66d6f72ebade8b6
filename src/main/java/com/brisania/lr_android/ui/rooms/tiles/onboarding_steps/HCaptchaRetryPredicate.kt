package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaError
import com.hcaptcha.sdk.HCaptchaException

import app.Logger

// Retries the challenge only when it was closed or the session timed out.
internal object HCaptchaRetryPredicate : Function2<HCaptchaConfig, HCaptchaException, Boolean> {

    override fun invoke(
        p1: HCaptchaConfig,
        p2: HCaptchaException
    ): Boolean {
        Logger.log(OnboardingInstallChallengeV2Fragment.TAG, "hCaptcha: retryPredicate: ${p2.hCaptchaError}")
        // Any other error is not retried. The config argument is ignored, so the decision rests
        // only on the error.
        return p2.hCaptchaError== HCaptchaError.CHALLENGE_CLOSED || p2.hCaptchaError== HCaptchaError.SESSION_TIMEOUT
    }
}

/*
 * Decides whether a failed hCaptcha verification should be retried, logging every error it is
 * asked about under the age and gender picker's tag.
 */
package com.brisania.lr_android.ui.signUpIn

import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaError
import com.hcaptcha.sdk.HCaptchaException
import util.Logger

internal object CaptchaRetryPredicate : (HCaptchaConfig, HCaptchaException) -> Boolean {
    override fun invoke(config: HCaptchaConfig, e: HCaptchaException): Boolean {
        Logger.d(AgeGenderPickerFragment.TAG, "hCaptcha: retryPredicate: ${e.hCaptchaError}")
        // Only a closed challenge or a session timeout yields true; every other error stops
        // retrying.
        return e.hCaptchaError === HCaptchaError.CHALLENGE_CLOSED ||
            e.hCaptchaError === HCaptchaError.SESSION_TIMEOUT
    }
}

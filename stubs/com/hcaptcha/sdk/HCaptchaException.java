// Stand-in for the hCaptcha Android SDK's challenge failure (com.hcaptcha:sdk is not served): the
// error a challenge ended with, as the app's retry rules read it.
package com.hcaptcha.sdk;

public class HCaptchaException extends Exception {
    private final HCaptchaError hCaptchaError;

    public HCaptchaException(HCaptchaError hCaptchaError) {
        super(hCaptchaError.name());
        this.hCaptchaError = hCaptchaError;
    }

    public HCaptchaError getHCaptchaError() {
        return hCaptchaError;
    }
}

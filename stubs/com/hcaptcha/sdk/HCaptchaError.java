// Stand-in for the hCaptcha Android SDK's error kinds (com.hcaptcha:sdk is not served): the ones the
// app's retry rules name.
package com.hcaptcha.sdk;

public enum HCaptchaError {
    SESSION_TIMEOUT,
    CHALLENGE_CLOSED
}

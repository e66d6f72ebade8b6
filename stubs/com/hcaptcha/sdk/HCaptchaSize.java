// Stand-in for the hCaptcha Android SDK's widget sizes (com.hcaptcha:sdk is not served): the one
// the app's challenges use.
package com.hcaptcha.sdk;

public enum HCaptchaSize {
    INVISIBLE
}

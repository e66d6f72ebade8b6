// Stand-in for the hCaptcha Android SDK's retry rule (com.hcaptcha:sdk is not served): decides from
// a challenge's error whether the challenge is shown again. The app supplies the rules.
package com.hcaptcha.sdk;

import java.io.Serializable;

public interface IHCaptchaRetryPredicate extends Serializable {
    boolean shouldRetry(HCaptchaConfig config, HCaptchaException exception);
}

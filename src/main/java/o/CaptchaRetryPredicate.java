/*
 * Answers the hCaptcha SDK's retry question by passing the stored two-argument function, the
 * config and the exception to the static dispatch method, then unboxing the result as a Boolean.
 */
package o;

import com.hcaptcha.sdk.HCaptchaConfig;
import com.hcaptcha.sdk.HCaptchaException;
import com.hcaptcha.sdk.IHCaptchaRetryPredicate;

import java.io.Serializable;

public final class CaptchaRetryPredicate implements IHCaptchaRetryPredicate, Serializable {
    /**
     * The class is Serializable, so serializing an instance also needs this function to be
     * serializable.
     */
    public final kotlin.jvm.functions.Function2 retryFunction;

    public CaptchaRetryPredicate(kotlin.jvm.functions.Function2 function2) {
        this.retryFunction = function2;
    }

    @Override // com.hcaptcha.sdk.IHCaptchaRetryPredicate
    public final boolean shouldRetry(HCaptchaConfig hCaptchaConfig, HCaptchaException hCaptchaException) {
        return ((Boolean) com.brisania.lr_android.ui.signUpIn.AgeGenderPickerFragment.dispatch(new Object[]{this.retryFunction, hCaptchaConfig, hCaptchaException}, -1593266620, 1593266626, (int) System.currentTimeMillis())).booleanValue();
    }
}

/*
 * Typed view holder for the phone verification dialog shown when a code is missing. It exposes
 * back and next image views plus send, resend and change-number buttons as final fields. Two
 * variables, a VerificationState and a ClickHandler, are set only through abstract setters that a
 * concrete subclass implements. inflate builds the dialog_phone_numnber_missing_code layout
 * through the data binding library.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogPhoneNumberMissingCodeBinding extends ViewDataBinding {
    public final ThemedImageView backButton;
    public final ThemedImageView nextButton;
    public final MaterialButton sendButton;
    public final MaterialButton resendButton;
    public final MaterialButton changeNumberButton;
    protected VerificationState verificationState;
    /**
     * Protected, so outside code changes it only through setClickHandler.
     */
    protected ClickHandler clickHandler;
    protected DialogPhoneNumberMissingCodeBinding(Object obj,
            View view,
            int i,
            ThemedImageView imageView,
            ThemedImageView imageView2,
            MaterialButton materialButton,
            MaterialButton materialButton2,
            MaterialButton materialButton3) {
        super(obj, view, i);
        this.backButton = imageView;
        this.nextButton = imageView2;
        this.sendButton = materialButton;
        this.resendButton = materialButton2;
        this.changeNumberButton = materialButton3;
    }
    public abstract void setVerificationState(VerificationState newVerificationState);
    public abstract void setClickHandler(ClickHandler newClickHandler);
    public static DialogPhoneNumberMissingCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPhoneNumberMissingCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout name must match the resource spelling exactly, since the R reference is
        // checked at compile time.
        return ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.dialog_phone_numnber_missing_code, root, attachToRoot, component);
    }
}

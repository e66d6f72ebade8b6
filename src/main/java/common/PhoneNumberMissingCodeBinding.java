package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;


/**
 * The phone number missing-code modal's binding (dialog_phone_numnber_missing_code), written from
 * PhoneNumberMissingCodeModalFragment: a close button and three option buttons, and the close
 * listener and actions they call. app.DialogPhoneNumberMissingCodeBinding binds another form of the
 * layout (a verification state and click handler the modal does not have).
 */
public abstract class PhoneNumberMissingCodeBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    protected CloseButtonInterface mCloseListener;
    protected MissingCodeActions mActions;

    protected PhoneNumberMissingCodeBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton,
            MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    public abstract void setCloseListener(CloseButtonInterface closeListener);

    public abstract void setActions(MissingCodeActions actions);

    public static PhoneNumberMissingCodeBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return (PhoneNumberMissingCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_phone_numnber_missing_code, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;


/**
 * The views of boost_expiration_warning that the boost expiration warning dialog
 * (BoostExpirationWarningDialogFragment) fills and listens to: the countdown, the body and the
 * dismiss, view and done buttons. Written from the dialog.
 */
public abstract class BoostExpirationWarningBinding extends ViewDataBinding {
    public final BoostCountdownView countdown;
    public final TextView bodyText;
    public final Button dismissButton;
    public final Button viewButton;
    public final Button doneButton;

    protected BoostExpirationWarningBinding(Object bindingComponent, View root, int localFieldCount, BoostCountdownView countdown, TextView bodyText, Button dismissButton, Button viewButton, Button doneButton) {
        super(bindingComponent, root, localFieldCount);
        this.countdown = countdown;
        this.bodyText = bodyText;
        this.dismissButton = dismissButton;
        this.viewButton = viewButton;
        this.doneButton = doneButton;
    }

    public static BoostExpirationWarningBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (BoostExpirationWarningBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.boost_expiration_warning, root, false, DataBindingUtil.getDefaultComponent());
    }
}

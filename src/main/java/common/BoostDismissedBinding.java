package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;


/**
 * The views of boost_dismissed that the boost dismissed dialog (BoostDismissedDialogFragment) fills and listens to: the body and the confirm, cancel and details buttons. Written from the dialog.
 */
public abstract class BoostDismissedBinding extends ViewDataBinding {
    public final TextView bodyText;
    public final Button confirmButton;
    public final Button cancelButton;
    public final Button detailsButton;

    protected BoostDismissedBinding(Object bindingComponent, View root, int localFieldCount, TextView bodyText, Button confirmButton, Button cancelButton, Button detailsButton) {
        super(bindingComponent, root, localFieldCount);
        this.bodyText = bodyText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.detailsButton = detailsButton;
    }

    public static BoostDismissedBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (BoostDismissedBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.boost_dismissed, root, false, DataBindingUtil.getDefaultComponent());
    }
}

package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brisania.rewarded_play.R;

/**
 * Binding of dialog_unconfirmed_app_info, written from UnconfirmedAppInfoDialog, which inflates it
 * and sets its confirm and cancel buttons' clicks. The layout binds no variables.
 */
public class UnconfirmedAppInfoBinding extends PlainLayoutBinding {
    public final Button confirmButton;
    public final Button cancelButton;

    protected UnconfirmedAppInfoBinding(View root) {
        super(root);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
    }

    public static UnconfirmedAppInfoBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new UnconfirmedAppInfoBinding(inflater.inflate(R.layout.dialog_unconfirmed_app_info, container, false));
    }
}

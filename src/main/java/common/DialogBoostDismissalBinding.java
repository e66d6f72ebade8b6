package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brisania.rewarded_play.R;

/**
 * Binding of dialog_boost_dismissal, written from BoostDismissalDialogFragment, which looks up its
 * cancel and confirm buttons and sets their click listeners itself.
 */
public class DialogBoostDismissalBinding extends PlainLayoutBinding {
    public final Button cancelButton;
    public final Button confirmButton;

    protected DialogBoostDismissalBinding(View root) {
        super(root);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    public static DialogBoostDismissalBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new DialogBoostDismissalBinding(inflater.inflate(R.layout.dialog_boost_dismissal, container, false));
    }
}

package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brisania.rewarded_play.R;

/**
 * Binding of fragment_unconfirmed_app_error, written from UnconfirmedAppErrorFragment, which
 * inflates it and sets its continue button's click. The layout binds no variables.
 */
public class UnconfirmedAppErrorBinding extends PlainLayoutBinding {
    public final Button continueButton;

    protected UnconfirmedAppErrorBinding(View root) {
        super(root);
        this.continueButton = root.findViewById(R.id.continue_button);
    }

    public static UnconfirmedAppErrorBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new UnconfirmedAppErrorBinding(inflater.inflate(R.layout.fragment_unconfirmed_app_error, container, false));
    }
}

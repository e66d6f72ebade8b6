package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;


/**
 * The views of dialog_onboarding_stuck_modal that ui/dialogs/OnboardingStuckModal reads and writes:
 * the confirm button and the progress shown while the report and the check run.
 */
public abstract class DialogOnboardingStuckModalBinding extends PlainLayoutBinding {
    public final Button confirmButton;
    public final View progressView;

    protected DialogOnboardingStuckModalBinding(View root, Button confirmButton, View progressView) {
        super(root);
        this.confirmButton = confirmButton;
        this.progressView = progressView;
    }

    public static DialogOnboardingStuckModalBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (DialogOnboardingStuckModalBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.dialog_onboarding_stuck_modal, root, false, DataBindingUtil.getDefaultComponent());
    }
}

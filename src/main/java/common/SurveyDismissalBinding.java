package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.boost.BoostSurveyDismissalDialogFragment;


/**
 * The views of survey_dismissal that the boost survey dismissal dialog
 * (BoostSurveyDismissalDialogFragment) reads: its close and submit buttons. Its variable is the
 * dialog, whose controls the layout wires. Written from the dialog.
 */
public abstract class SurveyDismissalBinding extends ViewDataBinding {
    public final Button closeButton;
    public final Button submitButton;
    protected BoostSurveyDismissalDialogFragment mFragment;

    public BoostSurveyDismissalDialogFragment getFragment() {
        return mFragment;
    }

    protected SurveyDismissalBinding(Object bindingComponent, View root, int localFieldCount, Button closeButton, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.submitButton = submitButton;
    }

    public abstract void setFragment(BoostSurveyDismissalDialogFragment fragment);

    public static SurveyDismissalBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (SurveyDismissalBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.survey_dismissal, root, false, DataBindingUtil.getDefaultComponent());
    }
}

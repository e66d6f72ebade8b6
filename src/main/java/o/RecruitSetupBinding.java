/*
 * A data-binding base that stores the layout's views as public final fields and keeps the fragment
 * as the binding variable, leaving setFragment to the generated subclass. inflate goes through
 * ViewDataBinding.inflateInternal with the default component and casts the result, and getFragment
 * returns whatever was last stored in the field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.recruits.RecruitSetupFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

/**
 * Base of fragment_recruit_setup's binding (RecruitSetupBindingImpl): its views in the order the
 * Impl passes them, the four that RecruitSetupFragment reads under the names it reads them (the
 * subtitle, the first-name field, the get-started and no-thanks buttons), and the fragment variable.
 */
public abstract class RecruitSetupBinding extends ViewDataBinding {
    public final CompatTextView appCompatTextView2;
    public final CompatTextView appCompatTextView3;
    public final CompatTextView appCompatTextView4;
    public final CompatTextView appCompatTextView5;
    public final ConstraintContainer constraintLayout;
    public final ConstraintContainer constraintLayout3;
    public final MaterialButton acceptButton;
    public final CompatTextView inviteDetailsStep3BubbleText;
    public final TextInputField inviteCodeInput;
    public final MaterialButton declineButton;
    public final CompatTextView subtitleText;
    public final InputFieldLayout textInputLayout;

    /**
     * Null until assigned, because nothing in this class writes it.
     */
    protected RecruitSetupFragment fragment;

    /**
     * Twelve views arrive by position and four share the CompatTextView type, so arguments swapped
     * in the subclass's call still compile and bind the wrong views without any error.
     */
    protected RecruitSetupBinding(Object obj, View view, int localFieldCount, CompatTextView appCompatTextView2,
            CompatTextView appCompatTextView3, CompatTextView appCompatTextView4, CompatTextView appCompatTextView5,
            ConstraintContainer constraintLayout, ConstraintContainer constraintLayout3, MaterialButton acceptButton,
            CompatTextView inviteDetailsStep3BubbleText, TextInputField inviteCodeInput, MaterialButton declineButton,
            CompatTextView subtitleText, InputFieldLayout textInputLayout) {
        // localFieldCount tells ViewDataBinding how many observable fields the binding tracks for
        // change notifications.
        super(obj, view, localFieldCount);
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
        this.constraintLayout = constraintLayout;
        this.constraintLayout3 = constraintLayout3;
        this.acceptButton = acceptButton;
        this.inviteDetailsStep3BubbleText = inviteDetailsStep3BubbleText;
        this.inviteCodeInput = inviteCodeInput;
        this.declineButton = declineButton;
        this.subtitleText = subtitleText;
        this.textInputLayout = textInputLayout;
    }

    public abstract void setFragment(RecruitSetupFragment fragment);

    public RecruitSetupFragment getFragment() {
        return fragment;
    }

    /**
     * The cast holds only because fragment_recruit_setup's generated binding extends this class;
     * with attachToParent false, adding the root to a parent is left to the caller.
     */
    public static RecruitSetupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (RecruitSetupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_recruit_setup,
                viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Declares the views of the dialog_survey layout, a SurveyDialogFragment variable and static
 * factories that inflate the layout through ViewDataBinding.inflateInternal. The fragment field is
 * protected so the concrete subclass can store it in setFragment and read it while binding.
 * getFragment returns whatever was last set, or null before any call.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.SurveyDialogFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogSurveyBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final BoundTextView footerText;
    public final BoundImageView surveyImage;
    public final BoundTextView messageText;
    public final BoundTextView titleText;
    protected SurveyDialogFragment fragment;

    /**
     * DialogSurveyBindingImpl stores the fragment and sets a dirty bit so that every
     * fragment-backed view is rebound.
     */
    public abstract void setFragment(SurveyDialogFragment surveyDialogFragment);

    public SurveyDialogFragment getFragment() {
        return fragment;
    }

    protected DialogSurveyBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton materialButton, BoundTextView footerText, BoundImageView surveyImage, BoundTextView messageText, BoundTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.confirmButton = materialButton;
        this.footerText = footerText;
        this.surveyImage = surveyImage;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static DialogSurveyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSurveyBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast throws ClassCastException if the binding produced for R.layout.dialog_survey is
        // not this type.
        return (DialogSurveyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_survey, viewGroup, attachToParent, bindingComponent);
    }
}

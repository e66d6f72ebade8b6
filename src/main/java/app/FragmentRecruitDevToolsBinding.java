/*
 * Abstract binding for the recruit developer-tools layout. It captures sixteen views at
 * construction: five buttons, six labels, two input fields, a toggle and two layout containers. It
 * also declares three variables, a dev-tools fragment, an onboarding step fragment and a recruit
 * view model, whose setters subclasses implement. Getters expose two of those variables; the
 * dev-tools fragment has none.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.recruits.RecruitDevToolsFragment;
import com.google.android.material.button.MaterialButton;
import o.ContentLayout;
import o.InputField;
import o.LabelTextView;
import o.ToggleSwitch;
import o.OnboardingChallengeStepFragment;
import com.brisania.lr_android.viewmodels.RecruitViewModel;

public abstract class FragmentRecruitDevToolsBinding extends ViewDataBinding {
    /**
     * Protected storage for the three binding variables; each stays null until assigned.
     */
    protected RecruitDevToolsFragment devToolsFragment;
    protected OnboardingChallengeStepFragment fragment;
    protected RecruitViewModel stepData;
    public final LinearLayout contentLayout;
    public final LabelTextView titleText;
    public final ToggleSwitch headerBar;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final ContentLayout divider;
    public final LabelTextView firstLabel;
    public final LabelTextView secondLabel;
    public final MaterialButton fourthButton;
    public final InputField firstInput;
    public final LabelTextView thirdLabel;
    public final MaterialButton fifthButton;
    public final InputField secondInput;
    public final LabelTextView fourthLabel;
    public final LabelTextView fifthLabel;

    /**
     * Each argument is stored in the field of the same name; several parameters share a type (five
     * MaterialButtons, six LabelTextViews, two InputFields), so a subclass passing them out of
     * position would bind the wrong widgets without any error.
     */
    protected FragmentRecruitDevToolsBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout contentLayout, LabelTextView titleText, ToggleSwitch headerBar, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, ContentLayout divider, LabelTextView firstLabel, LabelTextView secondLabel, MaterialButton fourthButton, InputField firstInput, LabelTextView thirdLabel, MaterialButton fifthButton, InputField secondInput, LabelTextView fourthLabel, LabelTextView fifthLabel) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.headerBar = headerBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.divider = divider;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.fourthButton = fourthButton;
        this.firstInput = firstInput;
        this.thirdLabel = thirdLabel;
        this.fifthButton = fifthButton;
        this.secondInput = secondInput;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    /**
     * Delegates with the default component from DataBindingUtil. The new view joins viewGroup only
     * when attachToParent is true.
     */
    public static FragmentRecruitDevToolsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecruitDevToolsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast succeeds only when the layout's binding class is a
        // FragmentRecruitDevToolsBinding subclass; otherwise it throws ClassCastException.
        return (FragmentRecruitDevToolsBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_recruit_dev_tools, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Unlike the other two variables, this one has no public getter here.
     */
    public abstract void setDevToolsFragment(RecruitDevToolsFragment recruitDevToolsFragment);

    public abstract void setFragment(OnboardingChallengeStepFragment onboardingChallengeStepFragment);

    public abstract void setStepData(RecruitViewModel recruitViewModel);

    /**
     * Returns the stored field as is, null until a fragment is assigned.
     */
    public OnboardingChallengeStepFragment getFragment() {
        return fragment;
    }

    /**
     * Returns the stored view model as is, null until one is assigned.
     */
    public RecruitViewModel getStepData() {
        return stepData;
    }
}

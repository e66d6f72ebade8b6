package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.recruits.RecruitDevToolsFragment;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for the recruit dev-tools layout. The view fields are fixed at construction,
 * and the three protected variables change only through the abstract setters.
 */
public abstract class FragmentRecruitDevToolsBinding extends ViewDataBinding {
    protected RecruitDevToolsFragment devToolsFragment;
    protected OnboardingChallengeStepFragment fragment;
    protected RecruitViewModel stepData;
    public final LinearLayout contentLayout;
    public final AppTextView titleText;
    public final HeaderBarView headerBar;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final DividerView divider;
    public final AppTextView firstLabel;
    public final AppTextView secondLabel;
    public final MaterialButton fourthButton;
    public final InputFieldView firstInput;
    public final AppTextView thirdLabel;
    public final MaterialButton fifthButton;
    public final InputFieldView secondInput;
    public final AppTextView fourthLabel;
    public final AppTextView fifthLabel;

    /**
     * The superclass receives only the component, the root view and the local field count; every
     * view reference is stored here once and never reassigned.
     */
    protected FragmentRecruitDevToolsBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout contentLayout, AppTextView titleText, HeaderBarView headerBar, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, DividerView divider, AppTextView firstLabel, AppTextView secondLabel, MaterialButton fourthButton, InputFieldView firstInput, AppTextView thirdLabel, MaterialButton fifthButton, InputFieldView secondInput, AppTextView fourthLabel, AppTextView fifthLabel) {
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
     * Delegates with the default component from BindingDefaults. The new view joins viewGroup only
     * when attachToParent is true.
     */
    public static FragmentRecruitDevToolsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, BindingDefaults.defaultComponent());
    }

    @Deprecated
    public static FragmentRecruitDevToolsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast succeeds only if the layout inflates to a subclass of this binding; otherwise
        // it throws ClassCastException.
        return (FragmentRecruitDevToolsBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_recruit_dev_tools, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * These setters are the only way to change the three protected variables.
     */
    public abstract void setDevToolsFragment(RecruitDevToolsFragment recruitDevToolsFragment);

    public abstract void setFragment(OnboardingChallengeStepFragment onboardingChallengeStepFragment);

    public abstract void setStepData(RecruitViewModel recruitViewModel);
}

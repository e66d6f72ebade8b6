/*
 * Declares the typed views and two variables, the fragment and a step view model, for the
 * onboarding app-usage layout, with the setters left abstract.
 * OnboardingAppUsageFragmentBindingImpl implements those setters. It stores each value in the
 * protected fields that getFragment and getViewModel return, then rebinds the views from them. The
 * static inflate methods create the binding from the layout resource and cast it to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.OnboardingAppUsageFragment;

public abstract class OnboardingAppUsageFragmentBinding extends ViewDataBinding {
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final LabelTextView titleText;
    public final ContainerLayout bottomContainer;
    public final LabelTextView subtitleText;
    /**
     * This is typed only as View, so only View methods are available on it.
     */
    public final View step1TopCenterContainer;
    public final StepContainerView usageStepContainer;
    public final ContainerLayout usageStepIconContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final IconImageView usageStepIcon;
    public final LabelTextView descriptionText;
    public final LabelTextView step1Text;
    /**
     * Written by setFragment and null until then. The subclass reads a null fragment as false
     * flags and null text.
     */
    protected OnboardingAppUsageFragment mOnboardingFragment;
    /**
     * Written by setViewModel and returned by getViewModel.
     */
    protected common.OnboardingViewModel mOnboardingStep;

    /**
     * The usageList argument is stored as recyclerView. Argument order must match the cast order
     * in the subclass constructor, since several arguments share a type and a swap would still
     * compile.
     */
    protected OnboardingAppUsageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainer, LabelTextView titleText, ContainerLayout bottomContainer, LabelTextView subtitleText, View step1TopCenterContainer, StepContainerView usageStepContainer, ContainerLayout usageStepIconContainer, androidx.recyclerview.widget.RecyclerView usageList, IconImageView usageStepIcon, LabelTextView descriptionText, LabelTextView step1Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.titleText = titleText;
        this.bottomContainer = bottomContainer;
        this.subtitleText = subtitleText;
        this.step1TopCenterContainer = step1TopCenterContainer;
        this.usageStepContainer = usageStepContainer;
        this.usageStepIconContainer = usageStepIconContainer;
        this.recyclerView = usageList;
        this.usageStepIcon = usageStepIcon;
        this.descriptionText = descriptionText;
        this.step1Text = step1Text;
    }

    public abstract void setFragment(OnboardingAppUsageFragment fragment);

    public abstract void setViewModel(common.OnboardingViewModel viewModel);

    public OnboardingAppUsageFragment getFragment() {
        return mOnboardingFragment;
    }

    public common.OnboardingViewModel getViewModel() {
        return mOnboardingStep;
    }

    public static OnboardingAppUsageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_onboarding_app_usage and casts the result. The component is handed to the
     * data-binding base, which uses it when applying binding adapters.
     */
    @Deprecated
    public static OnboardingAppUsageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (OnboardingAppUsageFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_onboarding_app_usage, root, attachToRoot, component);
    }
}

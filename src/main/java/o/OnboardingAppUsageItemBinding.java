/*
 * Declares the abstract data-binding holder for an onboarding app-usage list item. It keeps the
 * five views the layout exposes and the variables that a concrete binding reads when it rebinds.
 * Its inflate methods build an instance from the element_onboarding_app_usage_item layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class OnboardingAppUsageItemBinding
extends ViewDataBinding {
    public final ContainerLayout contentContainer;
    public final AppImageView selectedIndicator;
    public final AppImageView appImage;
    public final UsageProgressBar usageProgress;
    public final ContainerLayout rootLayout;
    /**
     * These are the bound variables; the concrete binding implements the setters below, storing
     * each value and scheduling a rebind.
     */
    protected Integer count;
    protected Boolean selected;
    protected String title;
    protected AppUsageItem viewModel;
    protected AppUsageItemListener error;

    /**
     * localFieldCount is the number of observable slots the subclass will register; the views
     * arrive already mapped from the layout.
     */
    protected OnboardingAppUsageItemBinding(Object bindingComponent, View view, int localFieldCount, ContainerLayout contentContainer, AppImageView selectedIndicator, AppImageView appImage, UsageProgressBar usageProgress, ContainerLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.contentContainer = contentContainer;
        this.selectedIndicator = selectedIndicator;
        this.appImage = appImage;
        this.usageProgress = usageProgress;
        this.rootLayout = rootLayout;
    }

    public static OnboardingAppUsageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default binding component from DataBindingUtil.
        return OnboardingAppUsageItemBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingAppUsageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal picks the binding for this layout id, which must extend this class for
        // the cast to hold; attachToParent decides whether the inflated root is added to
        // viewGroup.
        return (OnboardingAppUsageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.element_onboarding_app_usage_item, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setCount(Integer count);

    public abstract void setSelected(Boolean selected);

    public abstract void setTitle(String title);

    public abstract void setViewModel(AppUsageItem viewModel);

    public abstract void setError(AppUsageItemListener error);
}

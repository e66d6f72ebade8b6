/*
 * Abstract data-binding class for the daily-usage-found layout. It exposes a list, two buttons, a
 * divider and an animation holder, and carries a fragment variable that concrete subclasses store
 * through setFragment. Both inflate methods build it from that layout, and the shorter one uses
 * the default binding component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import o.AnimationHolder;

public abstract class FragmentDailyUsageFoundBinding extends ViewDataBinding {
    public final AnimationHolder animationHolder;
    /**
     * Null until a subclass's setFragment assigns it; getFragment only returns this field.
     */
    protected com.brisania.lr_android.ui.interstitials.DailyUsageFoundFragment fragment;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final AppButton primaryButton;
    public final AppButton secondaryButton;
    public final View dividerView;

    /**
     * Subclasses pass views in the order list, primary button, secondary button, divider,
     * animation holder, and the SetIntentButton argument becomes primaryButton.
     */
    protected FragmentDailyUsageFoundBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, AppButton SetIntentButton, AppButton secondaryButton, View view, AnimationHolder animationHolder) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.primaryButton = SetIntentButton;
        this.secondaryButton = secondaryButton;
        this.dividerView = view;
        this.animationHolder = animationHolder;
    }

    public static FragmentDailyUsageFoundBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDailyUsageFoundBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // Casts the binding that inflateInternal builds for fragment_daily_usage_found.
        return (FragmentDailyUsageFoundBinding) ViewDataBinding.inflateInternal( inflater, com.brisania.rewarded_play.R.layout.fragment_daily_usage_found, container, attachToParent, bindingComponent);
    }

    public abstract void setFragment(com.brisania.lr_android.ui.interstitials.DailyUsageFoundFragment fragment);

    public com.brisania.lr_android.ui.interstitials.DailyUsageFoundFragment getFragment() {
        return fragment;
    }
}

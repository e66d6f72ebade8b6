/*
 * Binds the element_fill_image_shimmer layout and exposes its two ButtonViews and ShimmerView as
 * fields. The three-argument inflate adds the default binding component and passes to the
 * four-argument form, which inflates through ViewDataBinding.inflateInternal and casts the result
 * to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ElementFillImageShimmerBinding extends ViewDataBinding {
    public final ButtonView leftButton;
    public final ShimmerView shimmerContainer;
    public final ButtonView rightButton;

    public static ElementFillImageShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingComponents.getDefaultComponent());
    }

    @Deprecated
    public static ElementFillImageShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ElementFillImageShimmerBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.element_fill_image_shimmer, root, attachToRoot, component);
    }

    /**
     * The views are stored after the super call, so they are set once the base binding exists for
     * the given root.
     */
    protected ElementFillImageShimmerBinding(Object bindingComponent, View root, int localFieldCount, ButtonView leftButton, ShimmerView shimmerContainer, ButtonView rightButton) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.shimmerContainer = shimmerContainer;
        this.rightButton = rightButton;
    }
}

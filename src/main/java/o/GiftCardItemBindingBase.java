package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that GiftCardItemBinding binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class GiftCardItemBindingBase extends ViewDataBinding {
    public final ButtonView giftCardItem;
    public final ShimmerContainer giftCardItemShimmer;

    protected GiftCardItemBindingBase(Object bindingComponent, View root, int localFieldCount, ButtonView giftCardItem, ShimmerContainer giftCardItemShimmer) {
        super(bindingComponent, root, localFieldCount);
        this.giftCardItem = giftCardItem;
        this.giftCardItemShimmer = giftCardItemShimmer;
    }
}

/*
 * Holds the two views of the shimmer gift card layout and inflates that layout through the
 * data-binding library.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class GiftCardShimmerBinding extends ViewDataBinding {

    public final CardContainerView buttonView;
    public final getPaddingChar content;

    protected GiftCardShimmerBinding(final Object o, final View view, final int n, final CardContainerView buttonView, final getPaddingChar content) {
        super(o, view, n);
        this.buttonView = buttonView;
        this.content = content;
    }

    public static GiftCardShimmerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DefaultBindingComponent.get());
    }

    @Deprecated
    public static GiftCardShimmerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // The boolean decides whether the inflated layout is attached to viewGroup; the cast
        // succeeds only if that layout's generated binding extends this class.
        return (GiftCardShimmerBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.element_gift_card_shimmer, viewGroup, b, o);
    }
}

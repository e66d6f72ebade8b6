/*
 * Base binding for the redemption details shimmer tile layout. It holds its shimmer view and
 * inflates that layout either through a caller-supplied binding component or through the data
 * binding default component.
 */
package misc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class RedemptionDetailsShimmerTileBinding extends ViewDataBinding {
    public final o.ShimmerView shimmerLayout;

    /**
     * i is the local field count passed through to ViewDataBinding; packingBean becomes
     * shimmerLayout.
     */
    protected RedemptionDetailsShimmerTileBinding(Object obj, View view, int i, o.ShimmerView packingBean) {
        super(obj, view, i);
        this.shimmerLayout = packingBean;
    }

    @Deprecated
    public static RedemptionDetailsShimmerTileBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean isAttachedToRoot, Object dataBindingView) {
        // The cast assumes this layout resource is bound by a subclass of this type.
        return (RedemptionDetailsShimmerTileBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_redemption_details_shimmer_tile, root, isAttachedToRoot, dataBindingView);
    }

    public static RedemptionDetailsShimmerTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean isAttachedToRoot) {
        // Same as inflateInternal but with the data binding default component, which may be null.
        return inflateInternal(inflater, root, isAttachedToRoot, DataBindingUtil.getDefaultComponent());
    }
}

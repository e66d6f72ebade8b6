/*
 * Data-binding base for the ad-tracking opt-out tile layout. Subclasses hold the bound label and
 * model and apply them to the views, while the static inflate methods build an instance from that
 * layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdTrackingOptOutTileBinding extends ViewDataBinding {
    protected String buttonLabel;
    protected TileModel model;
    public final FrameLayout rootLayout;

    public abstract void setButtonLabel(String str);

    public abstract void setModel(TileModel model);

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and frameLayout becomes the exposed root
     * layout.
     */
    protected FragmentAdTrackingOptOutTileBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = frameLayout;
    }

    public static FragmentAdTrackingOptOutTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default binding component so callers need not supply one.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdTrackingOptOutTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding, which is cast to this type here.
        return (FragmentAdTrackingOptOutTileBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.brisania.rewarded_play.R.layout.fragment_ad_tracking_opt_out_tile, viewGroup, attachToParent, bindingComponent);
    }
}

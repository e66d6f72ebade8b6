/*
 * Abstract data-binding class for the geo-restricted overlay layout. inflate loads
 * R.layout.fragment_geo_restricted_overlay through ViewDataBinding.inflateInternal and casts the
 * result to this type. The constructor keeps the button and themed view that a concrete subclass
 * passes in. setFragment is abstract, and the protected fragment field holds the overlay fragment
 * for that subclass.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.GeoRestrictedOverlayFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class GeoRestrictedOverlayFragmentBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    protected GeoRestrictedOverlayFragment fragment;
    public final ThemedView themeHolder;

    public abstract void setFragment(GeoRestrictedOverlayFragment geoRestrictedOverlayFragment);

    protected GeoRestrictedOverlayFragmentBinding(Object bindingComponent, View root, int localFieldCount, ThemedView themedView, MaterialButton materialButton) {
        super(bindingComponent, root, localFieldCount);
        this.themeHolder = themedView;
        this.actionButton = materialButton;
    }

    /**
     * Supplies the default binding component from DataBindingUtil, so callers need not pass one.
     */
    public static GeoRestrictedOverlayFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GeoRestrictedOverlayFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if the binding generated for this layout extends this class.
        return (GeoRestrictedOverlayFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_geo_restricted_overlay, viewGroup, attachToParent, bindingComponent);
    }
}

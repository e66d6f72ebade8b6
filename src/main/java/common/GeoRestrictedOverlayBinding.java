/*
 * Abstract data-binding base for the region-restricted overlay. It keeps the message button found
 * by its subclass and the fragment that the subclass's setFragment stores. inflate builds the
 * layout through inflateInternal with the default component.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.GeoRestrictedOverlayFragment;
import com.google.android.material.button.MaterialButton;


/**
 * The views of fragment_geo_restricted_overlay: the message button, whose tap calls the overlay
 * (ui.rooms.tiles.GeoRestrictedOverlayFragment, the layout's `fragment`).
 */
public abstract class GeoRestrictedOverlayBinding extends ViewDataBinding {
    public final MaterialButton messageButton;

    /**
     * No getter is declared here, so only the subclass reads this field.
     */
    protected GeoRestrictedOverlayFragment mFragment;

    protected GeoRestrictedOverlayBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton messageButton) {
        super(bindingComponent, root, localFieldCount);
        this.messageButton = messageButton;
    }

    public abstract void setFragment(GeoRestrictedOverlayFragment fragment);

    public static GeoRestrictedOverlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Casts whatever binding the mapper creates for fragment_geo_restricted_overlay.
        return (GeoRestrictedOverlayBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_geo_restricted_overlay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

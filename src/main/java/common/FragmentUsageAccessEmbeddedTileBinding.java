/*
 * Abstract data-binding base for the embedded usage-access tile. It holds the action view found by
 * its subclass and two layout variables, a request code and an access-missing flag, whose setters
 * the subclass implements. inflate builds the layout through inflateInternal with the default
 * component.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;


/**
 * The views of fragment_usage_access_embedded_tile that ui.rooms.tiles.UsageAccessEmbeddedTileFragment
 * reads and sets: its action, the request code it is given and whether usage access is missing.
 */
public abstract class FragmentUsageAccessEmbeddedTileBinding extends ViewDataBinding {
    public final ActionTileView actionView;

    /**
     * Boxed, so it is null until setRequestCode is called.
     */
    protected Integer mRequestCode;

    /**
     * Null until set. The subclass treats null as false when it chooses the tile's visibility.
     */
    protected Boolean mAccessMissing;

    protected FragmentUsageAccessEmbeddedTileBinding(Object bindingComponent, View root, int localFieldCount, ActionTileView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
    }

    public Integer getRequestCode() {
        return mRequestCode;
    }

    public abstract void setRequestCode(Integer requestCode);

    public Boolean getAccessMissing() {
        return mAccessMissing;
    }

    public abstract void setAccessMissing(Boolean accessMissing);

    public static FragmentUsageAccessEmbeddedTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the mapper creates a subclass of this type for this layout.
        return (FragmentUsageAccessEmbeddedTileBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_usage_access_embedded_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

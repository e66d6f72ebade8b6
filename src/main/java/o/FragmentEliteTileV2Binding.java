/*
 * Abstract data-binding base for the fragment_elite_tile_v2 layout. The inflate methods pass the
 * layout id to ViewDataBinding.inflateInternal, which builds the concrete subclass. That subclass
 * hands the five views to the protected constructor, and stores the bound fragment when
 * setFragment is called. The view fields are final and set once at construction, so callers read
 * them straight from the fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.elite.EliteTileV2Fragment;
import com.brisania.rewarded_play.R;

import common.ViewabilityTracker;

/**
 * Binding for the fragment_elite_tile_v2 layout. It exposes five views and an EliteTileV2Fragment
 * variable.
 */
public abstract class FragmentEliteTileV2Binding extends ViewDataBinding {
    public final TileTextView bodyText;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final ViewabilityTracker logger;
    public final TileTextView titleText;
    public final TileTextView footerView;
    /**
     * Subclasses store the value in setFragment.
     */
    protected EliteTileV2Fragment fragment;

    public abstract void setFragment(EliteTileV2Fragment Fragment);

    /**
     * Subclasses must pass views in this parameter order, which differs from the field declaration
     * order.
     */
    protected FragmentEliteTileV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TileTextView titleText, ViewabilityTracker logger, TileTextView bodyText, com.google.android.material.button.MaterialButton actionButton
        , TileTextView footerView) {
        // The local field count goes to ViewDataBinding unchanged, where it sizes the tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.logger = logger;
        this.bodyText = bodyText;
        this.actionButton = actionButton;
        this.footerView = footerView;
    }
    public static FragmentEliteTileV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEliteTileV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the data-binding mapper returns a binding of this type for this
        // layout id.
        return (FragmentEliteTileV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elite_tile_v2, root, attachToRoot, component);
    }

}

/*
 * Holds typed references to the title header and three text views of the opt-out tile layout, plus
 * the fragment variable, and inflates that layout through data binding. setFragment is left
 * abstract for a subclass to implement.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentOptOutTileBinding extends ViewDataBinding {
    public final LabelView bodyView;
    public final LabelView footerView;
    /**
     * Null until setFragment supplies one; protected so the implementing subclass can read it.
     */
    protected com.brisania.lr_android.ui.messages.tiles.OptOutTileFragment fragment;
    public final LabelView optOutButton;
    public final HeaderLayout titleView;

    /**
     * The view arguments fill titleView, optOutButton, bodyView and footerView in that order, so
     * callers must pass the views in that sequence.
     */
    protected FragmentOptOutTileBinding(Object obj, View view, int i, HeaderLayout onIncludeCountry, LabelView startGuideline, LabelView cardFeed, LabelView root) {
        super(obj, view, i);
        this.titleView = onIncludeCountry;
        this.optOutButton = startGuideline;
        this.bodyView = cardFeed;
        this.footerView = root;
    }

    public static FragmentOptOutTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOptOutTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast assumes the binding the mapper returns for fragment_opt_out_tile is a subclass
        // of this type.
        return (FragmentOptOutTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_opt_out_tile, viewGroup, z, obj);
    }

    public abstract void setFragment(com.brisania.lr_android.ui.messages.tiles.OptOutTileFragment optOutTileFragment);
}

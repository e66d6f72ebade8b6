package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import o.LabelView;

/**
 * The views and variables of the layout that CheerTileBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class CheerTileBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCheersTile;
    public final LabelView subtitleCheerTile;
    public final LabelView titleCheerTile;

    protected CheerTileBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerViewCheersTile, LabelView subtitleCheerTile, LabelView titleCheerTile) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerViewCheersTile = recyclerViewCheersTile;
        this.subtitleCheerTile = subtitleCheerTile;
        this.titleCheerTile = titleCheerTile;
    }

    public static CheerTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (CheerTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_recruit_cheers_tile, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

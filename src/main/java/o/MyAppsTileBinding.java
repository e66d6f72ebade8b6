package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import common.SearchInputView;

/**
 * Binding base of the my-apps tile (ui/rooms/tiles/apps/MyAppsTileFragment), written from its calls
 * (inflate, recyclerView, searchInput); o.MyAppsTileBindingImpl is the one the layout mapper builds
 * for fragment_my_apps_tile.
 */
public abstract class MyAppsTileBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SearchInputView searchInput;

    protected MyAppsTileBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SearchInputView searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    public static MyAppsTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (MyAppsTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_my_apps_tile, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}

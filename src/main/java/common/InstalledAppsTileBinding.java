/*
 * Holds typed references to the installed-apps tile's views and inflates its layout through data
 * binding. A subclass supplies setFragment, and the tile reaches the list, search field and root
 * view through the public fields and getRootView.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.apps.InstalledAppsTileFragment;

import o.TileTextView;

/**
 * Binding base of the fragment_install_apps layout, written from InstalledAppsTileBindingImpl (its
 * constructor and fields) and InstalledAppsTileFragment (inflate, setFragment, appsList, searchInput,
 * rootView).
 */
public abstract class InstalledAppsTileBinding extends ViewDataBinding {
    public final RecyclerView appsList;
    public final SearchInputView searchInput;
    public final TileTextView searchSubtitle;
    public final TileTextView tileTitle;
    /**
     * This class never assigns this field; subclasses set and read it.
     */
    protected InstalledAppsTileFragment mFragment;

    public abstract void setFragment(InstalledAppsTileFragment fragment);

    /**
     * The four view fields are final and set only here, so a subclass must pass in the views it
     * found in the layout.
     */
    protected InstalledAppsTileBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView appsList, SearchInputView searchInput, TileTextView searchSubtitle, TileTextView tileTitle) {
        super(bindingComponent, root, localFieldCount);
        this.appsList = appsList;
        this.searchInput = searchInput;
        this.searchSubtitle = searchSubtitle;
        this.tileTitle = tileTitle;
    }

    /** The fragment hands its view back as rootView. */
    public View getRootView() {
        return getRoot();
    }

    public static InstalledAppsTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates fragment_install_apps with the default binding component. The cast throws
        // ClassCastException if the binding the library creates for that layout is not a subclass
        // of this class.
        return (InstalledAppsTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_install_apps, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Data-binding class for the fragment_app_activities_capped_tile layout: it holds typed references
 * to the layout's views and the fragment variable, and inflates that layout into a binding.
 * inflate uses the global default binding component, while inflateInternal lets a caller supply
 * one; both cast the result of ViewDataBinding.inflateInternal to this type.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.AppActivitiesCappedTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;
import o.HeaderLayout;

public abstract class FragmentAppActivitiesCappedTileBinding extends ViewDataBinding {
    public final MaterialButton button;
    protected AppActivitiesCappedTileFragment fragment;
    public final HeaderLayout header;
    public final RecyclerView recyclerView;
    public final ShortcutLayout primaryShortcut;
    public final InfoLayout info;
    public final ShortcutLayout secondaryShortcut;

    /**
     * The constructor leaves fragment null; it is set only through this abstract setter.
     */
    public abstract void setFragment(AppActivitiesCappedTileFragment appActivitiesCappedTileFragment);

    protected FragmentAppActivitiesCappedTileBinding(Object obj, View view, int i, MaterialButton materialButton, HeaderLayout header, RecyclerView recyclerView, ShortcutLayout primaryShortcut, InfoLayout info, ShortcutLayout secondaryShortcut) {
        // The int passed up is the number of local fields the binding observes.
        super(obj, view, i);
        this.button = materialButton;
        this.header = header;
        this.recyclerView = recyclerView;
        this.primaryShortcut = primaryShortcut;
        this.info = info;
        this.secondaryShortcut = secondaryShortcut;
    }

    public static FragmentAppActivitiesCappedTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppActivitiesCappedTileBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean is attachToParent: when true, the inflated root is added to viewGroup.
        return (FragmentAppActivitiesCappedTileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_app_activities_capped_tile, viewGroup, z, obj);
    }
}

package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

import o.App;

/**
 * Binding of the uninstalled-app tile (fragment_offer_uninstalled_app_tile) as
 * ui/rooms/tiles/offers/AppUninstalledTileFragment uses it: the app's state it sets and the two
 * image views it fills. FragmentAppUninstalledTileBindingImpl binds the state.
 */
public abstract class FragmentAppUninstalledTileBinding extends ViewDataBinding {
    public final ImageView thumbnail;
    public final ImageView icon;

    protected App mState;

    protected FragmentAppUninstalledTileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = root.findViewById(R.id.uninstalled_app_thumbnail);
        this.icon = root.findViewById(R.id.uninstalled_app_icon);
    }

    public static FragmentAppUninstalledTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_offer_uninstalled_app_tile, parent, attachToParent);
    }

    public abstract void setState(App state);

    public App getState() {
        return mState;
    }
}

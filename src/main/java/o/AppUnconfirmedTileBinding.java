package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.boost.AppUnconfirmedTileFragment;

/**
 * The views of app_unconfirmed_tile that the boost unconfirmed-app tile (AppUnconfirmedTileFragment) fills and listens to: the body, the action and secondary views. Its variable is the tile. Written from the tile.
 */
public abstract class AppUnconfirmedTileBinding extends ViewDataBinding {
    public final TextView bodyText;
    public final Button actionView;
    public final Button secondaryView;

    protected AppUnconfirmedTileBinding(Object bindingComponent, View root, int localFieldCount, TextView bodyText, Button actionView, Button secondaryView) {
        super(bindingComponent, root, localFieldCount);
        this.bodyText = bodyText;
        this.actionView = actionView;
        this.secondaryView = secondaryView;
    }

    protected AppUnconfirmedTileFragment mFragment;

    /** Gives the layout its tile. */
    public void bind(AppUnconfirmedTileFragment fragment) {
        this.mFragment = fragment;
    }

    public static AppUnconfirmedTileBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (AppUnconfirmedTileBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.app_unconfirmed_tile, root, false, DataBindingUtil.getDefaultComponent());
    }
}

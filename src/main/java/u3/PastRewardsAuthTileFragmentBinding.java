/*
 * Declares the binding type of the past-rewards list tile. It keeps the tile's RecyclerView in a
 * field, and inflate has data binding build the layout's registered subclass, which passes that
 * list view up through the constructor.
 */
package u3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;

/**
 * The past-rewards list tile's binding (ui/rooms/tiles/rewards/tiles/PastRewardsAuthTileFragment), written
 * from the tile: its list of the player's redemptions.
 */
public abstract class PastRewardsAuthTileFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected PastRewardsAuthTileFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The cast throws ClassCastException if the binding registered for
     * fragment_past_rewards_auth_tile does not extend this class.
     */
    public static PastRewardsAuthTileFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (PastRewardsAuthTileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_past_rewards_auth_tile, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

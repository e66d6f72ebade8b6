package shared;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.BoostChallengesTileFragment;
import com.brisania.rewarded_play.R;
import common.PlainLayoutBinding;
import common.ViewabilityTracker;
import o.BindingComponent;

/**
 * The boost tile's binding (fragment_boost_challenges_tile; no file held it): written plainly from
 * the tile, which sets itself as its fragment and reads the viewable layout, banner, header,
 * status, countdown, rewards summary, child container and sponsored view. It shows the tile only
 * while the fragment's showTile is set, and the fragment's status text in the status view.
 */
public class FragmentBoostChallengesTileBinding extends PlainLayoutBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boost_tile_banner, 1);
        sViewsWithIds.put(R.id.boost_tile_header, 2);
        sViewsWithIds.put(R.id.boost_tile_status, 3);
        sViewsWithIds.put(R.id.boost_tile_countdown, 4);
        sViewsWithIds.put(R.id.boost_tile_rewards_summary, 5);
        sViewsWithIds.put(R.id.boost_tile_container, 6);
        sViewsWithIds.put(R.id.boost_tile_sponsored, 7);
    }

    public final ViewabilityTracker viewableLayout;
    public final ImageView bannerView;
    public final TextView headerView;
    public final TextView statusView;
    public final CountdownTimerView countdownView;
    public final RewardsSummaryView rewardsSummaryView;
    public final FrameLayout tileContainer;
    public final SponsoredView sponsoredView;

    private BoostChallengesTileFragment fragment;

    public FragmentBoostChallengesTileBinding(BindingComponent bindingComponent, View root) {
        this(root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentBoostChallengesTileBinding(View root, Object[] bindings) {
        super(root);
        this.viewableLayout = (ViewabilityTracker) bindings[0];
        this.bannerView = (ImageView) bindings[1];
        this.headerView = (TextView) bindings[2];
        this.statusView = (TextView) bindings[3];
        this.countdownView = (CountdownTimerView) bindings[4];
        this.rewardsSummaryView = (RewardsSummaryView) bindings[5];
        this.tileContainer = (FrameLayout) bindings[6];
        this.sponsoredView = (SponsoredView) bindings[7];
        this.viewableLayout.setTag(null);
        setRootTag(root);
    }

    public static FragmentBoostChallengesTileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boost_challenges_tile, parent, false,
                DataBindingUtil.getDefaultComponent());
    }

    public BoostChallengesTileFragment getFragment() {
        return fragment;
    }

    /** The fragment's observables bind the tile now and again on each change. */
    public void setFragment(BoostChallengesTileFragment fragment) {
        this.fragment = fragment;
        bindObserved(fragment.getShowTile(), fragment.getStatusText());
    }

    @Override
    protected void bindValues() {
        BoostChallengesTileFragment tile = this.fragment;
        if (tile == null) {
            return;
        }
        this.viewableLayout.setVisibility(tile.getShowTile().get() ? View.VISIBLE : View.GONE);
        this.statusView.setText(tile.getStatusText().get());
    }
}

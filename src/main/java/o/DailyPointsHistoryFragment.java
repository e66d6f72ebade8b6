/*
 * Abstract data-binding class for the reward_rush_tile_fragment layout: it keeps final references
 * to ten child views plus one bindable variable, while a concrete subclass supplies
 * setRewardRushTile and the actual binding logic. Callers obtain an instance through the static
 * inflate methods, which delegate to ViewDataBinding.inflateInternal and cast its result.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class DailyPointsHistoryFragment extends ViewDataBinding {
    /**
     * Bound variable; this class never writes it, leaving assignment to the subclass's
     * setRewardRushTile.
     */
    protected com.brisania.lr_android.ui.rooms.tiles.RewardRushTileFragment rewardRushTile;
    public final LabelTextView foregroundImage;
    public final LabelTextView headerLabel;
    public final IconImageView headerBadge;
    public final LabelTextView bodyLabel;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final common.TileCardView startPanel;
    public final common.TileCardView endPanel;
    public final common.ViewabilityTracker statusView;
    public final LabelTextView footerLabel;
    public final IconImageView footerBadge;

    /**
     * Forwards component, root and the count of observed local fields to ViewDataBinding, then
     * stores each view; the fields are final, so the views stay fixed for the binding's lifetime.
     */
    protected DailyPointsHistoryFragment(Object _bindingComponent, View _root, int _localFieldCount, LabelTextView foregroundImage, LabelTextView headerLabel, IconImageView headerBadge, LabelTextView bodyLabel, com.google.android.material.button.MaterialButton actionButton, common.TileCardView startPanel, common.TileCardView endPanel, common.ViewabilityTracker statusView, LabelTextView footerLabel, IconImageView footerBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foregroundImage = foregroundImage;
        this.headerLabel = headerLabel;
        this.headerBadge = headerBadge;
        this.bodyLabel = bodyLabel;
        this.actionButton = actionButton;
        this.startPanel = startPanel;
        this.endPanel = endPanel;
        this.statusView = statusView;
        this.footerLabel = footerLabel;
        this.footerBadge = footerBadge;
    }

    /**
     * Casts whatever inflateInternal returns for this layout, so the layout must bind to a
     * subclass of this type or the cast throws ClassCastException; with attachToRoot true the
     * inflated tree is added to root.
     */
    @Deprecated
    public static DailyPointsHistoryFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DailyPointsHistoryFragment) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.reward_rush_tile_fragment, root, attachToRoot, component);
    }

    public static DailyPointsHistoryFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as above, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setRewardRushTile(com.brisania.lr_android.ui.rooms.tiles.RewardRushTileFragment rewardRushTileFragment);
}

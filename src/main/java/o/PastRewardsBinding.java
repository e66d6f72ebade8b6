package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding base of fragment_earned_rewards_tile (the rewards room's earned tab), written from its
 * Impl o.FragmentEarnedRewardsTileBindingImpl: the root and the primary button (bound), the foreground, title, subtitle
 * and child tile container (by id), the campaign that the primary button runs and isVisible, which
 * shows the button. The tab pulls to refresh: the pull-to-refresh view inside the root is found by
 * its id (the Impl binds no view for it).
 */
public abstract class PastRewardsBinding extends ViewDataBinding {
    public final FragmentContainerView earnedRewardsChildContainer;
    public final StyledView primaryButton;
    public final ThemedView pastRewardsForeground;
    public final StyledView pastRewardsSubtitle;
    public final TileRootLayout pastRewardsView;
    public final StyledView pastRewardsTitle;
    public final SwipeRefreshLayout swipeRefresh;
    protected CampaignHandler mCampaign;
    protected Boolean mIsVisible;

    protected PastRewardsBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView earnedRewardsChildContainer, StyledView primaryButton, ThemedView pastRewardsForeground, StyledView pastRewardsSubtitle, TileRootLayout pastRewardsView, StyledView pastRewardsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.earnedRewardsChildContainer = earnedRewardsChildContainer;
        this.primaryButton = primaryButton;
        this.pastRewardsForeground = pastRewardsForeground;
        this.pastRewardsSubtitle = pastRewardsSubtitle;
        this.pastRewardsView = pastRewardsView;
        this.pastRewardsTitle = pastRewardsTitle;
        this.swipeRefresh = root.findViewById(com.brisania.rewarded_play.R.id.earned_rewards_swipe_refresh);
    }

    public abstract void setCampaign(CampaignHandler campaign);

    public abstract void setIsVisible(Boolean isVisible);

    public static PastRewardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PastRewardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PastRewardsBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_earned_rewards_tile, root, attachToRoot, component);
    }
}

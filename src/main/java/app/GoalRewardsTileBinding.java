package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;


/**
 * The binding of fragment_goal_your_rewards_tile as the goal tab (GoalRewardsTileFragment) reads
 * it, written from that caller: the reward button that opens the goal menu, the goal container and
 * the progress view that take turns while the goal loads, the unlock container the menu shows, and
 * the two flags the tab sets (showIntro, canRedeem).
 */
public abstract class GoalRewardsTileBinding extends ViewDataBinding {
    public final View rewardButton;
    public final View goalContainer;
    public final View progressView;
    public final View unlockContainer;
    protected Boolean showIntro;
    protected Boolean canRedeem;

    protected GoalRewardsTileBinding(Object obj, View view, int localFieldCount, View rewardButton, View goalContainer, View progressView, View unlockContainer) {
        super(obj, view, localFieldCount);
        this.rewardButton = rewardButton;
        this.goalContainer = goalContainer;
        this.progressView = progressView;
        this.unlockContainer = unlockContainer;
    }

    public static GoalRewardsTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (GoalRewardsTileBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_goal_your_rewards_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public Boolean getShowIntro() {
        return showIntro;
    }

    public Boolean getCanRedeem() {
        return canRedeem;
    }

    public abstract void setShowIntro(Boolean showIntro);

    public abstract void setCanRedeem(Boolean canRedeem);
}

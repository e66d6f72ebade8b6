/*
 * Gives the rewards history tile's views to its fragment as final fields that a concrete binding
 * fills once through the constructor, and carries the fragment variable that setFragment supplies.
 * inflate builds the layout through ViewDataBinding.inflateInternal with the default binding
 * component and casts the result to this type. The list is exposed twice: as the field
 * rewardsHistoryList and through getRecyclerView.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.RewardHistoryTileFragment;
import com.google.android.material.button.MaterialButton;

/**
 * Binding base of the fragment_rewards_history_tile layout, written from RewardsHistoryTileBindingImpl
 * (its constructor and fields) and RewardHistoryTileFragment (inflate, setFragment, recyclerView).
 */
public abstract class RewardsHistoryTileBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final RecyclerView rewardsHistoryList;
    public final ContainerLayout rewardsHistoryContainer;
    public final LabelView rewardsHistoryTitle;
    public final GiftIconView rewardsHistoryTileGift;
    public final LabelView rewardsHistoryTileTitle;
    /**
     * This is null after construction, because the constructor never assigns it.
     */
    protected RewardHistoryTileFragment rewardHistoryTileFragment;

    public abstract void setFragment(RewardHistoryTileFragment fragment);

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
     * views are stored in the order they arrive.
     */
    protected RewardsHistoryTileBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, RecyclerView rewardsHistoryList, ContainerLayout rewardsHistoryContainer, LabelView rewardsHistoryTitle, GiftIconView rewardsHistoryTileGift, LabelView rewardsHistoryTileTitle) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.rewardsHistoryList = rewardsHistoryList;
        this.rewardsHistoryContainer = rewardsHistoryContainer;
        this.rewardsHistoryTitle = rewardsHistoryTitle;
        this.rewardsHistoryTileGift = rewardsHistoryTileGift;
        this.rewardsHistoryTileTitle = rewardsHistoryTileTitle;
    }

    /** The fragment reads the list as recyclerView. */
    public RecyclerView getRecyclerView() {
        return rewardsHistoryList;
    }

    /**
     * attachToParent follows LayoutInflater: when it is true, the inflated root is added to
     * viewGroup.
     */
    public static RewardsHistoryTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (RewardsHistoryTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_rewards_history_tile, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

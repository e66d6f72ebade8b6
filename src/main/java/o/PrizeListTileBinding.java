/*
 * Declares the binding for a prize-list tile, exposing its footer, search field, list, subtitle
 * and title views. It also holds title and fragment variables that subclasses set through the
 * abstract setters. The static inflate methods load fragment_prize_list_tile and cast the result.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.PrizeListTileFragment;

public abstract class PrizeListTileBinding extends ViewDataBinding {
    public final ContainerLayout rewardsFooter;
    public final SearchField rewardsSearch;
    public final RecyclerView rewardsList;
    public final LabelView rewardsSubtitle;
    public final LabelView titleText;
    protected String title;
    protected PrizeListTileFragment fragment;

    public abstract void setFragment(PrizeListTileFragment prizeListTileFragment);

    public abstract void setTitle(String title);

    /**
     * Parameter order differs from field order: footer, list, search, subtitle, then title.
     * Subclasses must pass views in exactly this order.
     */
    protected PrizeListTileBinding(Object bindingComponent, View view, int localFieldCount, ContainerLayout rewardsFooter, RecyclerView recyclerView, SearchField searchField, LabelView rewardsSubtitle, LabelView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.rewardsFooter = rewardsFooter;
        this.rewardsList = recyclerView;
        this.rewardsSearch = searchField;
        this.rewardsSubtitle = rewardsSubtitle;
        this.titleText = titleText;
    }

    /**
     * Delegates with the default binding component.
     */
    public static PrizeListTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrizeListTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PrizeListTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_prize_list_tile, viewGroup, attachToParent, bindingComponent);
    }
}

/*
 * Abstract view-binding holder for the fragment_used_rewards_tile layout. The static inflate
 * methods build the concrete binding through ViewDataBinding.inflateInternal. The constructor
 * stores the views handed in, and the two Boolean variables are kept here for subclasses to set.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import app.AppView;

/**
 * Binding base of fragment_used_rewards_tile (the rewards room's used tab), as its Impl
 * o.TopImageWIthTextDialogFragment builds it: the pull-to-refresh root, the title and subtitle, the
 * dividers, the table headers label that enabledFlag shows, and the child tile container.
 */
public abstract class TechnicalDifficultiesFragment extends ViewDataBinding {
    /**
     * Both flags are nullable and written only by the subclass setters. selectedFlag has a getter
     * here; enabledFlag has none.
     */
    protected Boolean enabledFlag;
    protected Boolean selectedFlag;
    public final androidx.fragment.app.FragmentContainerView usedRewardsChildContainer;
    public final AppView usedRewardsDividerOne;
    public final FormLabel usedRewardsDividerTableHeaders;
    public final AppView usedRewardsDividerTwo;
    public final FormLabel titleContainer;
    public final FormField usedRewardsSubtitle;
    public final FormHeader swipeRefreshLayout;
    public final FormField usedRewardsTitle;

    /**
     * Each view argument is stored as given, without null checks. obj and i go to ViewDataBinding
     * as the binding component and the count of observed local fields.
     */
    protected TechnicalDifficultiesFragment(Object obj, View view, int i, androidx.fragment.app.FragmentContainerView usedRewardsChildContainer, AppView usedRewardsDividerOne, FormLabel usedRewardsDividerTableHeaders, AppView usedRewardsDividerTwo, FormLabel titleContainer, FormField usedRewardsSubtitle, FormHeader swipeRefreshLayout, FormField usedRewardsTitle) {
        super(obj, view, i);
        this.usedRewardsChildContainer = usedRewardsChildContainer;
        this.usedRewardsDividerOne = usedRewardsDividerOne;
        this.usedRewardsDividerTableHeaders = usedRewardsDividerTableHeaders;
        this.usedRewardsDividerTwo = usedRewardsDividerTwo;
        this.titleContainer = titleContainer;
        this.usedRewardsSubtitle = usedRewardsSubtitle;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.usedRewardsTitle = usedRewardsTitle;
    }

    public abstract void setEnabledFlag(Boolean bool);

    public Boolean getSelectedFlag() {
        return selectedFlag;
    }

    public abstract void setSelectedFlag(Boolean bool);

    /**
     * Uses the app-wide default binding component. z decides whether the inflated root is attached
     * to viewGroup.
     */
    public static TechnicalDifficultiesFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWith(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TechnicalDifficultiesFragment inflateWith(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only if the layout's generated binding extends this type; otherwise it
        // throws ClassCastException.
        return (TechnicalDifficultiesFragment) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_used_rewards_tile, viewGroup, z, obj);
    }
}

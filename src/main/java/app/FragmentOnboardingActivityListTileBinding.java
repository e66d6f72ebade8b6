/*
 * Abstract data-binding holder for the fragment_onboarding_activity_list_tile layout, exposing a
 * container, two dividers, a RecyclerView, an icon, and title and body labels. It declares four
 * binding variables: the campaign, the two Boolean switches and the fragment. Each is stored in a
 * protected field and written only through an abstract setter, so a subclass decides how each
 * change leads to a rebind. The inflate overloads go through ViewDataBinding.inflateInternal, and
 * the shorter one uses the default component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;

import shared.ChallengeFillHandler;
import o.ContainerView;
import o.DividerView;
import o.IconView;
import o.LabelView;

/**
 * Abstract binding for fragment_onboarding_activity_list_tile. showContent and adsEnabled are boxed
 * Boolean, so a setter may leave them null as well as true or false.
 */
public abstract class FragmentOnboardingActivityListTileBinding extends ViewDataBinding {
    public final LabelView bodyView;
    public final ContainerView container;
    public final DividerView endView;
    protected Boolean showContent;
    protected Boolean adsEnabled;
    public final IconView iconView;
    /**
     * Held as a ChallengeFillHandler. Like the other variables, it stays null until a subclass's
     * setter stores a value.
     */
    protected ChallengeFillHandler campaign;
    protected com.brisania.lr_android.ui.rooms.tiles.OnboardingActivityListTileFragment fragment;
    public final RecyclerView recyclerView;
    public final DividerView startView;
    public final LabelView titleView;

    public abstract void setCampaign(ChallengeFillHandler campaign);

    public abstract void setShowContent(Boolean showContent);

    public abstract void setAdsEnabled(Boolean adsEnabled);

    public abstract void setFragment(com.brisania.lr_android.ui.rooms.tiles.OnboardingActivityListTileFragment onboardingActivityListTileFragment);

    /**
     * Parameter order is container, start divider, end divider, recycler, icon, title, body. The
     * two dividers and the two labels are told apart only by position.
     */
    protected FragmentOnboardingActivityListTileBinding(Object obj, View view, int i, ContainerView containerView, DividerView view2, DividerView view3, RecyclerView recyclerView, IconView imageView, LabelView textView, LabelView textView2) {
        super(obj, view, i);
        this.container = containerView;
        this.startView = view2;
        this.endView = view3;
        this.recyclerView = recyclerView;
        this.iconView = imageView;
        this.titleView = textView;
        this.bodyView = textView2;
    }

    /**
     * Uses the default binding component. z decides whether the
     * root is attached to viewGroup.
     */
    public static FragmentOnboardingActivityListTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingActivityListTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentOnboardingActivityListTileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_onboarding_activity_list_tile, viewGroup, z, obj);
    }
}

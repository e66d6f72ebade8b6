/*
 * Data binding for the fragment_active_bonus_tile layout. It holds a final reference to each of
 * the layout's views, all set once by the constructor, plus a fragment variable.
 * inflateActiveBonusTile passes DataBindingUtil's default component to the component-taking
 * variant. That variant calls ViewDataBinding.inflateInternal and casts the result. A concrete
 * subclass supplies setFragment.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.ActiveBonusTileFragment;
import o.IconView;
import o.LabelView;
import o.TileTextView;

public abstract class FragmentActiveBonusTileBinding extends ViewDataBinding {
    public final LabelView dvBonusRailLabel;
    public final PointsButton dvBonusRail;
    public final FrameContainer fpvBadge;
    public final IconView frameLayout;
    public final LabelView toolbar;
    public final RecyclerView recyclerView;
    public final TileTextView dvEmptyState;
    /**
     * Protected, so it is visible to the subclass that implements setFragment.
     */
    protected ActiveBonusTileFragment fragment;

    /**
     * The root view, binding component and local field count go to ViewDataBinding first; the view
     * arguments are then stored in their matching fields.
     */
    protected FragmentActiveBonusTileBinding(Object bindingComponent, View view, int localFieldCount, LabelView dvBonusRailLabel, PointsButton dvBonusRail, FrameContainer fpvBadge, IconView frameLayout, LabelView toolbar, RecyclerView recyclerView, TileTextView dvEmptyState) {
        super(bindingComponent, view, localFieldCount);
        this.dvBonusRailLabel = dvBonusRailLabel;
        this.dvBonusRail = dvBonusRail;
        this.fpvBadge = fpvBadge;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.dvEmptyState = dvEmptyState;
    }

    public static FragmentActiveBonusTileBinding inflateActiveBonusTile(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateActiveBonusTileWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActiveBonusTileBinding inflateActiveBonusTileWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast succeeds only if inflateInternal returns a subclass of this type.
        // attachToParent decides whether the inflated root is added to viewGroup.
        return (FragmentActiveBonusTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_active_bonus_tile, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setFragment(ActiveBonusTileFragment activeBonusTileFragment);
}

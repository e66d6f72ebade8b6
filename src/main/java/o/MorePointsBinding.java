/*
 * Declares the typed view handles and the fragment variable for the fragment_more_points layout,
 * and leaves the bind logic to a subclass that implements setFragment. The static inflate methods
 * hand the layout id to ViewDataBinding.inflateInternal, which builds the concrete binding and
 * returns it cast to this type. The constructor only stores the views the subclass pulls out of
 * the inflated hierarchy.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.lr_android.ui.rooms.apps.MorePointsFragment;
import com.brisania.rewarded_play.R;

public abstract class MorePointsBinding extends ViewDataBinding {
    public final FragmentContainerView appBattleTileNestedScroll;
    public final ContainerLayout appBattleTileContainer;
    public final DotIndicator appBattleTileIndicator;
    public final NestedScrollContainer appBattleTileScroll;
    public final ViewPager2 appBattleTileViewPager;
    public final FragmentContainerView hourlyPrizeTile;
    /**
     * Bound variable that the subclass reads when it rebinds; it stays null until a setFragment
     * call assigns it.
     */
    protected MorePointsFragment fragment;

    public abstract void setFragment(MorePointsFragment morePointsFragment);

    protected MorePointsBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView nestedScrollContainerView, ContainerLayout container, DotIndicator indicator, NestedScrollContainer scroll, ViewPager2 pager, FragmentContainerView hourlyPrizeContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBattleTileNestedScroll = nestedScrollContainerView;
        this.appBattleTileContainer = container;
        this.appBattleTileIndicator = indicator;
        this.appBattleTileScroll = scroll;
        this.appBattleTileViewPager = pager;
        this.hourlyPrizeTile = hourlyPrizeContainerView;
    }

    /**
     * Uses the default binding component from DataBindingUtil, so callers need not pass one.
     */
    public static MorePointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MorePointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MorePointsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_points, root, attachToRoot, component);
    }
}

/*
 * Declares the binding for the points-history layout, exposing its pager, its tab strip and a
 * fragment variable. The static inflate methods load fragment_point_history through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.lr_android.ui.pointHistory.PointsHistoryFragment;

public abstract class PointsHistoryFragmentBinding extends ViewDataBinding {
    protected PointsHistoryFragment fragment;
    public final TabStrip tabLayout;
    public final ViewPager2 pager;

    public abstract void setFragment(PointsHistoryFragment pointsHistoryFragment);

    protected PointsHistoryFragmentBinding(Object bindingComponent, View view, int localFieldCount, ViewPager2 viewPager2, TabStrip tabStrip) {
        super(bindingComponent, view, localFieldCount);
        this.pager = viewPager2;
        this.tabLayout = tabStrip;
    }

    /**
     * Uses the process-wide default binding component, so callers need not supply one.
     */
    public static PointsHistoryFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointsHistoryFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PointsHistoryFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_point_history, viewGroup, attachToParent, bindingComponent);
    }
}

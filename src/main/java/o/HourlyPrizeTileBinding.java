/*
 * Data binding for the hourly prize tile layout. The static inflate methods build
 * R.layout.fragment_hourly_prize_tile through ViewDataBinding.inflateInternal and cast the result
 * to this type. The constructor keeps the layout's views in public final fields, and a concrete
 * subclass supplies setFragment to take the owning fragment.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.lr_android.ui.rooms.apps.HourlyPrizeTileFragment;
import com.brisania.rewarded_play.R;

public abstract class HourlyPrizeTileBinding extends ViewDataBinding {
    protected HourlyPrizeTileFragment fragment;
    public final PrizeTitleView prizeTitle;
    public final app.AppImageView id;
    public final app.AppTextView shortcut;
    public final app.AppTextView secondaryShortcut;
    public final FragmentContainerView fragmentContainer;

    /**
     * Arguments are stored in the order given: the fourth goes to prizeTitle, the fifth to id, the
     * sixth and seventh to shortcut and secondaryShortcut, and the last to fragmentContainer,
     * whatever the parameter names say.
     */
    protected HourlyPrizeTileBinding(Object obj, View view, int i, PrizeTitleView textView, app.AppImageView materialTextView, app.AppTextView imageView, app.AppTextView imageView2, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.prizeTitle = textView;
        this.id = materialTextView;
        this.shortcut = imageView;
        this.secondaryShortcut = imageView2;
        this.fragmentContainer = fragmentContainerView;
    }

    /**
     * z has LayoutInflater's attachToRoot meaning: when true, the inflated views are added to
     * viewGroup. The binding component always comes from
     * DataBindingUtil.getDefaultComponent().
     */
    public static HourlyPrizeTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateLegacy(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * obj is passed to inflateInternal unchanged as the binding component; the cast holds only if
     * that layout inflates to an HourlyPrizeTileBinding.
     */
    @Deprecated
    public static HourlyPrizeTileBinding inflateLegacy(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (HourlyPrizeTileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_hourly_prize_tile, viewGroup, z, obj);
    }

    public abstract void setFragment(HourlyPrizeTileFragment hourlyPrizeTileFragment);
}

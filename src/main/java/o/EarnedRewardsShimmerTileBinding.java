/*
 * Declares the abstract data-binding type for the fragment_earned_rewards_shimmer_tile layout,
 * which holds one ShimmerView field. Its static inflate methods inflate that layout and return the
 * resulting binding cast to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public abstract class EarnedRewardsShimmerTileBinding extends ViewDataBinding {
    public final ShimmerView paddingChar;

    protected EarnedRewardsShimmerTileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerView paddingChar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paddingChar = paddingChar;
    }
    /**
     * Passes DataBindingUtil's default component, so the four-argument overload does the actual
     * inflation.
     */
    public static EarnedRewardsShimmerTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EarnedRewardsShimmerTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal picks the concrete binding from the layout id. The cast throws
        // ClassCastException if that binding does not extend this class.
        return (EarnedRewardsShimmerTileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_earned_rewards_shimmer_tile, root, attachToRoot, component);
    }

}

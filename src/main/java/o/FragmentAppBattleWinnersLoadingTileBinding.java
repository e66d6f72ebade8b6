/*
 * Abstract binding for the winners loading tile layout, exposing its single loading view. Both
 * static inflate methods end in ViewDataBinding.inflateInternal on that layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public abstract class FragmentAppBattleWinnersLoadingTileBinding extends ViewDataBinding {
    public final LoadingView loading;

    /**
     * The integer is passed straight to the ViewDataBinding constructor.
     */
    protected FragmentAppBattleWinnersLoadingTileBinding(Object object, View view, int integer, LoadingView loadingView) {
        super(object, view, integer);
        this.loading = loadingView;
    }

    /**
     * Uses the default binding component from DataBindingUtil; the flag z is passed on unchanged.
     */
    public static FragmentAppBattleWinnersLoadingTileBinding inflateLoading(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return FragmentAppBattleWinnersLoadingTileBinding.inflateLoadingWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppBattleWinnersLoadingTileBinding inflateLoadingWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object object) {
        // The cast relies on the layout inflating to a binding of this type.
        return (FragmentAppBattleWinnersLoadingTileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_app_battle_winners_loading_tile, viewGroup, z, object);
    }
}

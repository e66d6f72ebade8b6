/*
 * Binding base for the credit reward tile layout. It holds that layout's button and info views and
 * a fragment variable. Its static inflate methods build the concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class CreditTileBinding extends ViewDataBinding {

    protected com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.credit.TLCCreditEarnedTileFragment fragment;

    public final com.google.android.material.button.MaterialButton button;

    public final InfoView info;

    protected CreditTileBinding(Object obj, View view, int i,
                                com.google.android.material.button.MaterialButton button,
                                InfoView info) {
        super(obj, view, i);
        this.button = button;
        this.info = info;
    }

    /**
     * Uses the app-wide default binding component from DataBindingUtil; z is the attach-to-parent
     * flag passed on to inflation.
     */
    public static CreditTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast succeeds only if the binding built for element_credit_reward_tile is a
        // CreditTileBinding; otherwise a ClassCastException is thrown.
        return (CreditTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.element_credit_reward_tile, viewGroup, z, obj);
    }

    /**
     * Subclasses implement this to store the fragment and make it available to the binding.
     */
    public abstract void setFragment(com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.credit.TLCCreditEarnedTileFragment fragment);
}

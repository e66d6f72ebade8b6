/*
 * Data-binding class for the fragment_rewards_history_tile layout. It holds the button, list, text
 * and image views taken from the inflated layout and declares a bindable fragment variable, whose
 * setter a concrete subclass implements. The three-argument inflate supplies DataBindingUtil's
 * default component and forwards to the four-argument form, which calls
 * ViewDataBinding.inflateInternal with the layout id and casts the result.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.RewardHistoryTileFragment;
import com.google.android.material.button.MaterialButton;

public abstract class RewardHistoryTileFragmentBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final AccessibleTextView info;
    protected RewardHistoryTileFragment fragment;
    public final ThemedTextView shortcut;
    public final ThemedImageView id;
    public final ThemedTextView shortcut1;

    public abstract void setFragment(RewardHistoryTileFragment rewardHistoryTileFragment);

    /**
     * The six views arrive already located in the layout and are stored in final fields, so they
     * cannot be changed later. The object and int go unchanged to ViewDataBinding.
     */
    protected RewardHistoryTileFragmentBinding(Object obj, View view, int i, MaterialButton materialButton, RecyclerView recyclerView, AccessibleTextView appCompatTextView, ThemedTextView appCompatTextView2, ThemedImageView appCompatImageView, ThemedTextView appCompatTextView3) {
        super(obj, view, i);
        this.button = materialButton;
        this.recyclerView = recyclerView;
        this.info = appCompatTextView;
        this.shortcut = appCompatTextView2;
        this.id = appCompatImageView;
        this.shortcut1 = appCompatTextView3;
    }

    /**
     * z tells the inflater whether to attach the new view to viewGroup, as with LayoutInflater.
     */
    public static RewardHistoryTileFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardHistoryTileFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RewardHistoryTileFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_rewards_history_tile, viewGroup, z, obj);
    }
}

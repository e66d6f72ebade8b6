package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionTermsTileFragment;


/**
 * The views of fragment_redemption_terms_tile that the redemption flow's terms tile
 * (RedemptionTermsTileFragment) reads: the terms lines, the accept button and its progress bar.
 * Its variable is the tile. Written from the tile (o/FragmentRedemptionTermsTileBinding, the other
 * form, holds view types that no file has).
 */
public abstract class FragmentRedemptionTermsTileBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Button termsButton;
    protected RedemptionTermsTileFragment fragment;

    protected FragmentRedemptionTermsTileBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, RecyclerView recyclerView, Button termsButton) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.termsButton = termsButton;
    }

    public abstract void setFragment(RedemptionTermsTileFragment fragment);

    public static FragmentRedemptionTermsTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentRedemptionTermsTileBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_redemption_terms_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

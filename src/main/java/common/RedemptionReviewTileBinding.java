package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionReviewTileFragment;


/**
 * The views of fragment_redemption_review_tile that the redemption flow's review tile
 * (RedemptionReviewTileFragment) reads: the review time, acceptance and warning texts, the submit
 * button and its progress bar. Its variable is the tile. Written from the tile.
 */
public abstract class RedemptionReviewTileBinding extends ViewDataBinding {
    public final TextView acceptView;
    public final ProgressBar progressBar;
    public final TextView reviewTimeView;
    public final Button submitButton;
    public final TextView warningView;
    protected RedemptionReviewTileFragment fragment;

    protected RedemptionReviewTileBinding(Object bindingComponent, View root, int localFieldCount, TextView acceptView, ProgressBar progressBar, TextView reviewTimeView, Button submitButton, TextView warningView) {
        super(bindingComponent, root, localFieldCount);
        this.acceptView = acceptView;
        this.progressBar = progressBar;
        this.reviewTimeView = reviewTimeView;
        this.submitButton = submitButton;
        this.warningView = warningView;
    }

    public abstract void setFragment(RedemptionReviewTileFragment fragment);

    public static RedemptionReviewTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RedemptionReviewTileBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_redemption_review_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

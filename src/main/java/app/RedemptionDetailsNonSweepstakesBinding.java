package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsNonSweepstakesFragment;
import com.brisania.rewarded_play.R;
import o.IconImageView;
import o.LabelView;
import o.TwoStatePreference;

/**
 * The base of the redemption details' status rows binding (app.RedemptionDetailsNonSweepstakesBindingImpl,
 * which the mapper builds for fragment_redemption_details_non_sweepstakes_tile), written from it and
 * from the tile: the status (headline), last update (detail), message, action (info) and notes rows,
 * the shipping icon; its variables are the tile (viewModel) and the redemption shown.
 */
public abstract class RedemptionDetailsNonSweepstakesBinding extends ViewDataBinding {
    public final LabelView headlineText;
    public final LabelView detailText;
    public final LabelView messageText;
    public final IconImageView iconView;
    public final LabelView infoText;
    public final LabelView noteText;
    protected RedemptionDetailsNonSweepstakesFragment mViewModel;
    protected TwoStatePreference mPreference;

    protected RedemptionDetailsNonSweepstakesBinding(Object bindingComponent, View root, int localFieldCount,
            LabelView headlineText, LabelView detailText, LabelView messageText, IconImageView iconView,
            LabelView infoText, LabelView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.headlineText = headlineText;
        this.detailText = detailText;
        this.messageText = messageText;
        this.iconView = iconView;
        this.infoText = infoText;
        this.noteText = noteText;
    }

    public RedemptionDetailsNonSweepstakesFragment getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(RedemptionDetailsNonSweepstakesFragment viewModel);

    public TwoStatePreference getRedemption() {
        return mPreference;
    }

    public abstract void setRedemption(TwoStatePreference redemption);

    public static RedemptionDetailsNonSweepstakesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RedemptionDetailsNonSweepstakesBinding) inflateInternal(inflater, R.layout.fragment_redemption_details_non_sweepstakes_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

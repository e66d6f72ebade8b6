/*
 * Holds the three views of the redemption confirm layout as final fields, set once by the
 * constructor that a concrete binding calls after finding the views. inflate builds the layout
 * through the data binding library's default component and casts the result, so the layout's
 * binding must be this type or a subclass of it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import common.PlainLayoutBinding;

/**
 * The views of fragment_redemption_confirm that the redemption confirm tile
 * (ui/rooms/tiles/redemptions/RedemptionConfirmTileFragment) reads and writes: the gift card
 * animation, the confirm button and its progress bar.
 */
public abstract class RedemptionConfirmBinding extends PlainLayoutBinding {
    public final dialogs.AnimationView contentView;
    public final View confirmButton;
    public final ProgressBar progressBar;

    protected RedemptionConfirmBinding(View root, dialogs.AnimationView contentView, View confirmButton, ProgressBar progressBar) {
        super(root);
        this.contentView = contentView;
        this.confirmButton = confirmButton;
        this.progressBar = progressBar;
    }

    public static RedemptionConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RedemptionConfirmBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_redemption_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

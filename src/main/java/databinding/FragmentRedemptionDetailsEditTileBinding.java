package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsEditFragment;
import com.google.android.material.button.MaterialButton;

/**
 * The views and variable of fragment_redemption_details_edit_tile: the cancel button (shown while
 * the fragment's canCancel is set, its click the fragment's showCancelDialog), the cancelling note
 * (shown while isCancelling is set), and the fragment.
 */
public abstract class FragmentRedemptionDetailsEditTileBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final TextView cancellingText;
    protected RedemptionDetailsEditFragment mFragment;

    protected FragmentRedemptionDetailsEditTileBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton cancelButton, TextView cancellingText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.cancellingText = cancellingText;
    }

    public RedemptionDetailsEditFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(RedemptionDetailsEditFragment fragment);
}

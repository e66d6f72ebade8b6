/*
 * Maps the review layout's five tagged views to the binding's fields, with the root in slot 0, and
 * wires the submit button to the tile given by setFragment. It keeps the button's label in step
 * with the tile's buttonText observable. Setting the tile sets bit 2 and a change to the observed
 * field sets bit 1, and executeBindings clears both and reads the label from the current tile
 * again.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionReviewTileFragment;

/**
 * Binds the review tile: its buttonText to the submit button, whose click is the tile's submit.
 * Written from the tile.
 */
public class RedemptionReviewTileBindingImpl extends RedemptionReviewTileBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    // bit 1: buttonText; bit 2: the tile
    private long dirtyFlags = -1;
    private final LinearLayout root;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_review_accept, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_review_progress_bar, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_review_time, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_review_submit_button, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_review_warning, 5);
    }

    public RedemptionReviewTileBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includedLayouts, sparseIntArray));
    }

    private RedemptionReviewTileBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A local field count of 1 gives the single slot 0 that executeBindings registers
        // buttonText in.
        super(dataBindingComponent, view, 1, (TextView) objArr[1], (ProgressBar) objArr[2], (TextView) objArr[3], (Button) objArr[4], (TextView) objArr[5]);
        this.root = (LinearLayout) objArr[0];
        this.root.setTag(null);
        // The tile is read on each click because setFragment runs after construction; a tap before
        // a tile is set, or after it is set to null, does nothing.
        this.submitButton.setOnClickListener(v -> {
            RedemptionReviewTileFragment tile = this.fragment;
            if (tile != null) {
                tile.submit();
            }
        });
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setFragment(RedemptionReviewTileFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 3 sets both bits, so the next pass reads the tile and its label again.
            this.dirtyFlags = 3;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any change marks the buttonText bit and returns true
        // to ask for a rebind.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        RedemptionReviewTileFragment tile = this.fragment;
        ObservableField<String> buttonText = tile != null ? tile.getButtonText() : null;
        // Moves the slot 0 listener to the current tile's field. With no tile, the registration is
        // cleared and the button's text is set to null.
        updateRegistration(0, buttonText);
        this.submitButton.setText(buttonText != null ? buttonText.get() : null);
    }
}

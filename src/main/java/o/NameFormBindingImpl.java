/*
 * Binds the name form tile's three observables to its views and the submit click to the tile.
 * setFragment marks bit 8 and asks for a rebind. executeBindings clears the flags, reads the
 * observables from the current tile and registers them as local fields 0 to 2, so a change sets
 * bit 1 << id through onFieldChange. It then updates only the views whose bits are set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.NameFormTileFragment;

/**
 * Binds the name form tile: its first and last name errors to the error lines, submitEnabled to the
 * submit button, and the button's click to the tile's submit. Written from the tile.
 */
public class NameFormBindingImpl extends NameFormBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    // bits 1, 2, 4: first name error, last name error, submitEnabled; bit 8: the tile
    private long dirtyFlags = -1;
    private final LinearLayout root;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.name_form_first_name_input, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.name_form_first_name_error, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.name_form_last_name_input, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.name_form_last_name_error, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.name_form_progress_bar, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.name_form_submit_button, 6);
    }

    public NameFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, sparseIntArray));
    }

    private NameFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 3, (EditText) objArr[1], (TextView) objArr[2], (EditText) objArr[3], (TextView) objArr[4], (ProgressBar) objArr[5], (Button) objArr[6]);
        this.root = (LinearLayout) objArr[0];
        this.root.setTag(null);
        // Reads the tile at click time, so a click before setFragment, or after it is set to null,
        // does nothing.
        this.submitButton.setOnClickListener(v -> {
            NameFormTileFragment tile = this.fragment;
            if (tile != null) {
                tile.submit();
            }
        });
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setFragment(NameFormTileFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 8;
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
            // 15 sets all four bits, so the next pass updates every view.
            this.dirtyFlags = 15;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the tile can only be given through setFragment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // localFieldId 0, 1 or 2 becomes bit 1, 2 or 4, matching the masks in executeBindings.
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NameFormTileFragment tile = this.fragment;
        ObservableValue<String> firstNameError = tile != null ? tile.getFirstNameError() : null;
        ObservableValue<String> lastNameError = tile != null ? tile.getLastNameError() : null;
        ObservableFlag submitEnabled = tile != null ? tile.getSubmitEnabled() : null;
        // Replaces the old observable in each slot, so a new tile's fields are watched and the old
        // tile's stop triggering rebinds.
        updateRegistration(0, firstNameError);
        updateRegistration(1, lastNameError);
        updateRegistration(2, submitEnabled);
        // Each mask pairs a field's bit with the tile's bit 8. A last name error change alone
        // gives flags 2, so only the 10 check passes and only that error line is rewritten.
        if ((flags & 9) != 0) {
            this.firstNameErrorView.setText(firstNameError != null ? firstNameError.get() : null);
        }
        if ((flags & 10) != 0) {
            this.lastNameErrorView.setText(lastNameError != null ? lastNameError.get() : null);
        }
        if ((flags & 12) != 0) {
            // A missing tile or flag leaves the button disabled.
            this.submitButton.setEnabled(submitEnabled != null && submitEnabled.get());
        }
    }
}

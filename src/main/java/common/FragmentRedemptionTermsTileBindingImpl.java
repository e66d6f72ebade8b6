/*
 * Sets up the terms tile's views once, at construction: the list gets a LinearLayoutManager and
 * the accept button forwards clicks to whichever tile is set when the click happens. No
 * observables are registered and no values are bound, so the rebind cycle only clears a flag.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionTermsTileFragment;

/**
 * Binds the terms tile: the lines in a vertical list, the accept button's click to the tile's
 * onAcceptClicked. Written from the tile.
 */
public class FragmentRedemptionTermsTileBindingImpl extends FragmentRedemptionTermsTileBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout root;

    static {
        // Indices 1 to 3 match the casts in the private constructor; the root takes index 0, hence
        // 4 entries in mapBindings.
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_terms_progress_bar, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_terms_list, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_terms_button, 3);
    }

    public FragmentRedemptionTermsTileBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, sparseIntArray));
    }

    private FragmentRedemptionTermsTileBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 0 observable slots: nothing here goes through updateRegistration.
        super(dataBindingComponent, view, 0, (ProgressBar) objArr[1], (RecyclerView) objArr[2], (Button) objArr[3]);
        this.root = (LinearLayout) objArr[0];
        this.root.setTag(null);
        // LinearLayoutManager defaults to vertical, so terms lines stack top to bottom.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        this.termsButton.setOnClickListener(v -> {
            // The tile is read at click time, not when the listener is made, so clicks before
            // setFragment, or after a null is set, do nothing.
            RedemptionTermsTileFragment tile = this.fragment;
            if (tile != null) {
                tile.onAcceptClicked();
            }
        });
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setFragment(RedemptionTermsTileFragment fragment) {
        // Only stores the tile; no rebind is needed because no view reads it except through the
        // click listener.
        this.fragment = fragment;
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
            // One bit is enough with no slots to track; any nonzero value makes hasPendingBindings
            // true.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

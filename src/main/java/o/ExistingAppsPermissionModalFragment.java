/*
 * Data-binding class for a layout with three buttons that forwards each button's click to the
 * matching method of the bound TermsTileFragment. dirtyFlags tracks pending work: bit 2 marks a
 * full invalidation and bit 1 a new view model. executeBindings reads and clears both under the
 * object lock, and attaches the debounced click listeners only when bit 2 was set. Clicks reach
 * onClick with an id and are dispatched on it; a click does nothing while no view model is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.TermsTileFragment;

public class ExistingAppsPermissionModalFragment extends ForkDialogFragment implements GiftCardProgressTileFragment.Callback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LayoutRoot rootView;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 2.
     */
    private long dirtyFlags = -1L;

    public ExistingAppsPermissionModalFragment(BindingComponent bindingComponent, View root) {
        // Resolves the four bound views under root into an array, whose indices 0 to 3 the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ExistingAppsPermissionModalFragment(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[3],
                (com.google.android.material.button.MaterialButton) bindings[1],
                (com.google.android.material.button.MaterialButton) bindings[2]);
        this.rootView = (LayoutRoot) bindings[0];
        this.rootView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        setRootTag(root);
        // Each listener is created with an id that matches an onClick branch: 3 for primary, 1 for
        // secondary and 2 for tertiary.
        this.callback3 = new GiftCardProgressTileFragment(this, 3);
        this.callback1 = new GiftCardProgressTileFragment(this, 1);
        this.callback2 = new GiftCardProgressTileFragment(this, 2);
        // Leaves bit 2 set, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so a pending view-model bit is replaced by the
            // full-invalidation bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(TermsTileFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a flag set concurrently afterward
            // stays for the next pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TermsTileFragment viewModel = this.viewModel;
        // Click listeners are bound only on a full invalidation.
        if ((dirtyFlags2 & 2) != 0) {
            BindingAdapters.setDebouncedClickListener(this.primaryButton, this.callback3);
            BindingAdapters.setDebouncedClickListener(this.secondaryButton, this.callback1);
            BindingAdapters.setDebouncedClickListener(this.tertiaryButton, this.callback2);
        }
    }

    /**
     * Id 3 maps to the primary action, 1 to the secondary and 2 to the tertiary, matching the
     * listener ids given in the constructor.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    TermsTileFragment viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onPrimaryButtonClick();
                    }
                }
            } else {
                TermsTileFragment viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onTertiaryButtonClick();
                }
            }
        } else {
            TermsTileFragment viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                viewModel3.onSecondaryButtonClick();
            }
        }
    }
}

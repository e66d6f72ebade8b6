/*
 * Binds the technical difficulties layout to a fragment, showing the message button only while the
 * fragment's view model reports true, and forwards button taps to the fragment. Changes are
 * tracked in a bit mask: 0x1 when the observed view model reports a change, 0x2 when a fragment is
 * set, and 0x4 for a full refresh. executeBindings reads the view model through the fragment and
 * registers it as observed field 0, so that view model's change callbacks set 0x1 and trigger the
 * next pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.TechnicalDifficultiesFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TechnicalDifficultiesBinding extends DevListDialogFragment implements GiftCardProgressTileFragment.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts four layout ids in slots 2 to 5 of the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final onInitializeAccessibilityNodeInfo topImage;
    private final View.OnClickListener messageClickListener;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.technical_issue_top_image, 2);
        TechnicalDifficultiesBinding.sViewsWithIds.put(com.brisania.rewarded_play.R.id.errorDescriptionText, 3);
        TechnicalDifficultiesBinding.sViewsWithIds.put(com.brisania.rewarded_play.R.id.blameText, 4);
        TechnicalDifficultiesBinding.sViewsWithIds.put(com.brisania.rewarded_play.R.id.messageButton, 5);
    }

    public TechnicalDifficultiesBinding(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, TechnicalDifficultiesBinding.sIncludes, TechnicalDifficultiesBinding.sViewsWithIds));
    }

    private TechnicalDifficultiesBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots 1 to 5 go to the superclass; slot 0 is kept here as topImage.
        super(bindingComponent, view, 1, (setShortcut) array[4], (setShortcut) array[1], (setShortcut) array[3], (FloatingActionButton) array[5], (getThemeResId) array[2]);
        this.messageButton.setTag((Object) null);
        this.topImage = (onInitializeAccessibilityNodeInfo) array[0];
        this.topImage.setTag((Object) null);
        this.setRootTag(view);
        this.messageClickListener = new GiftCardProgressTileFragment(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough for a full pass because every mask in executeBindings covers
            // it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setFragment(final TechnicalDifficultiesFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onViewModelChanged((TechnicalDifficultiesViewModel) o, n2);
            }
        }
    }

    /**
     * Property id 0 from the view model sets 0x1 and returns true, so a rebind follows; other ids
     * are ignored.
     */
    private boolean onViewModelChanged(final TechnicalDifficultiesViewModel technicalDifficultiesViewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TechnicalDifficultiesFragment fragment = this.fragment;
        int visibility = 0;
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            TechnicalDifficultiesViewModel viewModel;
            if (fragment != null) {
                viewModel = fragment.getViewModel();
            }
            else {
                viewModel = null;
            }
            // Registering on every pass moves observation to whatever view model the fragment now
            // returns, and drops it when there is none.
            this.updateRegistration(0, viewModel);
            boolean isError;
            if (viewModel != null) {
                // A missing fragment or view model counts as false, so the button is hidden.
                isError = viewModel.get();
            }
            else {
                isError = false;
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (isError) {
                    mDirtyFlags |= 0x10L;
                }
                else {
                    mDirtyFlags |= 0x8L;
                }
            }
            if (!isError) {
                // 8 is GONE; 0 leaves the button VISIBLE.
                visibility = 8;
            }
        }
        if ((0x4L & mDirtyFlags) != 0x0L) {
            // Set only on full passes because the listener object never changes.
            forGDPRUser.setDebouncedClickListener(this.messageButton, this.messageClickListener);
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            this.messageButton.setVisibility(visibility);
        }
    }

    @Override
    public final void onClick(final int n, final View view) {
        // Taps do nothing until setFragment has been called with a non-null fragment.
        final TechnicalDifficultiesFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.onMessageClick();
        }
    }
}

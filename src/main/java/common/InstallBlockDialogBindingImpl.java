/*
 * Binds an install-block dialog layout to an InstallBlockDialogFragment's observable texts and
 * visibility flags, and routes clicks back to the fragment. setFragment and the observable change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads the fragment's current values, registers each observable in slots 0 to
 * 4 and updates only the views whose bits were set. mDirtyFlags is the shared state, and every
 * read or write of it is done under synchronized(this).
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.dialogs.InstallBlockDialogFragment;
import com.google.android.material.button.MaterialButton;

public class InstallBlockDialogBindingImpl
extends InstallBlockDialogBinding
implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two container ids that have no binding expression to their slots, 7 and 8, in the
     * nine-entry bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ContainerLayout mBoundView0;
    private final ClickableIconView mBoundView1;
    /**
     * Bit set of pending updates. Set bits are read and cleared together in executeBindings.
     */
    private long mDirtyFlags;
    /**
     * Two fixed listeners. Id 1 is attached to the icon view and id 2 to the action button, and
     * both call back into handleClick.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.dialog_options_container, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.dialog_top_container, 8);
    }

    public InstallBlockDialogBindingImpl(BindingComponent bindingComponent, View view) {
        // Nine is the number of view slots: 0 is the root, 1 is the icon, 2 to 6 are the bound
        // views and 7 to 8 are the containers.
        this(bindingComponent, view, InstallBlockDialogBindingImpl.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private InstallBlockDialogBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 matches the five observable slots, 0 to 4, that executeBindings registers and
        // onFieldChange receives.
        super(bindingComponent, view, 5, (LabelTextView) bindings[5], (MaterialButton) bindings[6], (IndicatorView) bindings[3], (LabelTextView) bindings[4], (OptionsContainer) bindings[7], (ContainerLayout) bindings[8], (ClickableIconView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.primaryTextView.setTag(null);
        this.actionButton.setTag(null);
        this.firstToggledView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.secondToggledView.setTag(null);
        this.mBoundView0 = (ContainerLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (ClickableIconView) bindings[1];
        this.mBoundView1.setTag(null);
        // Runs before invalidateAll, so that the first rebind finds every view already mapped and
        // the listeners already built.
        this.setRootTag(view);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback1 = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 6 alone is enough for a full pass, because every mask tested in executeBindings
            // includes it.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFragment(InstallBlockDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        // Listeners for property id 58 are notified before the rebind is queued.
        this.notifyPropertyChanged(58);
        // Bit 32 makes the next pass read every observable again from the new fragment.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        // fieldId is the slot that was passed to updateRegistration. Slots 0, 2 and 3 hold texts
        // and slots 1 and 4 hold flags. Any other id is ignored and returns false.
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.handleFlagOne((ObservableValue)object, fieldChangeId);
            }
            case 1: {
                return this.handleFlagTwo((ObservableFlag)object, fieldChangeId);
            }
            case 2: {
                return this.handleFlagThree((ObservableValue)object, fieldChangeId);
            }
            case 3: {
                return this.handleFlagFour((ObservableValue)object, fieldChangeId);
            }
            // Slot 4 falls through to the flag handler after the switch.
            case 4: 
        }
        return this.handleFlagFive((ObservableFlag)object, fieldChangeId);
    }

    private boolean handleFlagOne(ObservableValue<CharSequence> value, int fieldChangeId) {
        // Only change id 0 marks a field dirty. Any other change id returns false and schedules
        // nothing.
        if (fieldChangeId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean handleFlagTwo(ObservableFlag flag, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean handleFlagThree(ObservableValue<CharSequence> value, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean handleFlagFour(ObservableValue<CharSequence> value, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean handleFlagFive(ObservableFlag flag, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    // Bits 0-4 track the fragment's observables, bit 5 the fragment itself and bit 6 a full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets its bit again for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InstallBlockDialogFragment fragment = this.mFragment;
        CharSequence actionButtonText;
        int firstVisibility;
        int secondVisibility;
        CharSequence secondaryText;
        CharSequence primaryText;
        // Worked case: if only the secondary text changed, the bits are 0x04. That passes 0x7f and
        // 0x64 but fails 0x61, 0x62, 0x68 and 0x70, so only secondaryTextView is updated.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableValue<CharSequence> actionButtonTextValue;
                if (fragment != null) {
                    actionButtonTextValue = fragment.getActionButtonText();
                } else {
                    actionButtonTextValue = null;
                }
                // The observable is registered again on every pass where it is read, so a fragment
                // swap moves slot 0 to the new fragment's value.
                this.updateRegistration(0, actionButtonTextValue);
                if (actionButtonTextValue != null) {
                    actionButtonText = actionButtonTextValue.get();
                } else {
                    actionButtonText = null;
                }
            } else {
                actionButtonText = null;
            }
            long firstViewDirty = dirtyFlags & 0x62L;
            // Defaults to GONE, so a null fragment or a null or false flag hides the second view.
            secondVisibility = View.GONE;
            if (firstViewDirty != 0L) {
                ObservableFlag firstViewShown;
                if (fragment != null) {
                    firstViewShown = fragment.getFirstViewShown();
                } else {
                    firstViewShown = null;
                }
                this.updateRegistration(1, firstViewShown);
                boolean shown;
                if (firstViewShown != null) {
                    shown = firstViewShown.get();
                } else {
                    // A missing fragment or flag counts as false, so the first view becomes GONE.
                    shown = false;
                }
                if (firstViewDirty != 0L) {
                    dirtyFlags |= shown ? 256L : 128L;
                }
                if (!shown) {
                    firstVisibility = View.GONE;
                } else {
                    firstVisibility = View.VISIBLE;
                }
            } else {
                // Default values on branches that were not taken are never applied, because each
                // view update below is guarded by the same mask as the branch that computed its
                // value.
                firstVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableValue<CharSequence> secondaryTextValue;
                if (fragment != null) {
                    secondaryTextValue = fragment.getSecondaryText();
                } else {
                    secondaryTextValue = null;
                }
                this.updateRegistration(2, secondaryTextValue);
                if (secondaryTextValue != null) {
                    secondaryText = secondaryTextValue.get();
                } else {
                    secondaryText = null;
                }
            } else {
                secondaryText = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableValue<CharSequence> primaryTextValue;
                if (fragment != null) {
                    primaryTextValue = fragment.getPrimaryText();
                } else {
                    primaryTextValue = null;
                }
                this.updateRegistration(3, primaryTextValue);
                if (primaryTextValue != null) {
                    primaryText = primaryTextValue.get();
                } else {
                    primaryText = null;
                }
            } else {
                primaryText = null;
            }
            // Bit 16 is the second flag's own change bit. Bits 32 and 64 force it to be read again
            // on a fragment swap or a full rebind.
            long secondViewDirty = dirtyFlags & 0x70L;
            if (secondViewDirty != 0L) {
                ObservableFlag secondViewShown;
                if (fragment != null) {
                    secondViewShown = fragment.getSecondViewShown();
                } else {
                    secondViewShown = null;
                }
                this.updateRegistration(4, secondViewShown);
                boolean shown;
                if (secondViewShown != null) {
                    shown = secondViewShown.get();
                } else {
                    shown = false;
                }
                if (secondViewDirty != 0L) {
                    dirtyFlags |= shown ? 1024L : 512L;
                }
                if (shown) {
                    secondVisibility = View.VISIBLE;
                }
            } else {
                secondVisibility = View.VISIBLE;
            }
        } else {
            secondVisibility = View.VISIBLE;
            actionButtonText = null;
            firstVisibility = View.VISIBLE;
            primaryText = null;
            secondaryText = null;
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryTextView, primaryText);
        }
        // The listeners never change, so they are attached only on a full rebind and not on every
        // change.
        if ((dirtyFlags & 0x40L) != 0L) {
            ClickBindingAdapter.setDebouncedClickListener(this.actionButton, this.mCallback2);
            ClickBindingAdapter.setDebouncedClickListener(this.mBoundView1, this.mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.firstToggledView.setVisibility(firstVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryTextView, secondaryText);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.secondToggledView.setVisibility(secondVisibility);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        switch (sourceId) {
            default: {
                return;
            }
            case 1: {
                if (this.mFragment == null) return;
                this.mFragment.onActionClicked();
                return;
            }
            // Id 2, the action button, falls through to the same null check and onActionClicked
            // call as id 1.
            case 2: 
        }
        if (this.mFragment == null) return;
        this.mFragment.onActionClicked();
    }
}

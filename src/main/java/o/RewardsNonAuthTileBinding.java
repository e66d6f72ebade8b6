/*
 * Binds a rewards tile's views to a fragment and its observable state. Setting the fragment,
 * directly or through setVariable id 58, marks dirty bit 8. Changes in the fragment's three
 * observables arrive through onFieldChange and mark bits 1, 2 or 4. executeBindings takes and
 * clears the flags under the object's lock, re-reads only the observables whose bits are set,
 * re-registers them, and updates the button text and view visibility. Clicks on the submit button,
 * cancel button and title are routed by id through onBindingClick to the fragment.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.TileTextInputLayout;

public class RewardsNonAuthTileBinding extends RewardsNonAuthTileBindingBase implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the title and code-input views at slots 5 and 6 of the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener cancelListener;
    /**
     * Starts with every bit set, so everything counts as dirty before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    private final TileRootLayout rootLayout;
    private final View.OnClickListener submitListener;
    private final View.OnClickListener titleListener;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.past_rewards_non_auth_title, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.past_rewards_non_auth_code_text_input, 6);
    }

    public RewardsNonAuthTileBinding(BindingComponent bindingComponent, View view) {
        // mapBindings collects 7 views into the array that the private constructor unpacks by
        // index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private RewardsNonAuthTileBinding(BindingComponent bindingComponent, View view, Object[] fields) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, view, 3, (com.google.android.material.button.MaterialButton) fields[2],
                (TileTextView) fields[3], (TileContentLayout) fields[1], (TileTextInputLayout) fields[6],
                (TileTextView) fields[4], (TileTextView) fields[5]);
        TileRootLayout rootView = (TileRootLayout) fields[0];
        rootLayout = rootView;
        // The binding tags that mapBindings used to find these views are cleared now that the
        // references are held.
        rootView.setTag((Object) null);
        submitButton.setTag((Object) null);
        cancelButton.setTag((Object) null);
        codeInputContainer.setTag((Object) null);
        titleView.setTag((Object) null);
        setRootTag(view);
        // The ints are the source ids that onBindingClick switches on.
        titleListener = new BindingClickListener(this, 3);
        submitListener = new BindingClickListener(this, 1);
        cancelListener = new BindingClickListener(this, 2);
        // Setting the full-rebind bit makes the first executeBindings attach the listeners and
        // read every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFragment(com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RewardsNonAuthTileFragment rewardsNonAuthTileFragment) {
        rewardsFragment = rewardsNonAuthTileFragment;
        synchronized (this) {
            // Bit 8 forces all three observables to be re-read from the new fragment.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is code-input visibility, 1 is the
        // button label and 2 is cancel visibility.
        if (localFieldId == 0) {
            return markDirtyBit1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return markDirtyBit2((ObservableValue<String>) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return markDirtyBit4((androidx.databinding.ObservableBoolean) object, fieldId);
    }

    private boolean markDirtyBit1(androidx.databinding.ObservableBoolean observableBool, int fieldId) {
        // Only a notice with field id 0, the whole-value change that an ObservableBoolean sends,
        // sets the flag. Any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean markDirtyBit2(ObservableValue<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean markDirtyBit4(androidx.databinding.ObservableBoolean observableBool, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    // Dirty bits: 1 code input visibility, 2 button label, 4 cancel visibility, 8 fragment, 16 full rebind.
    @Override
    public void executeBindings() {
        long flags;
        int cancelVisibility;
        int codeInputVisibility;
        String buttonText;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives during binding
            // then sets new bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            codeInputVisibility = 0;
            this.dirtyFlags = 0;
        }
        com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RewardsNonAuthTileFragment rewardsNonAuthTileFragment = this.rewardsFragment;
        // Each mask combines a feature's bit with 8 and 16: 25 covers the code input, 26 the label
        // and 28 the cancel button. Example: with only bit 2 set, 26 matches but 25 and 28 do not,
        // so only the button text is updated.
        if ((31 & flags) != 0) {
            if ((flags & 25) != 0) {
                androidx.databinding.ObservableBoolean codeInputVisible = null;
                if (rewardsNonAuthTileFragment != null) {
                    codeInputVisible = rewardsNonAuthTileFragment.getVerifyVisible();
                }
                // Registering on each pass keeps onFieldChange watching whichever observable the
                // current fragment returns.
                updateRegistration(0, codeInputVisible);
                boolean codeInputShown = codeInputVisible != null ? codeInputVisible.get() : false;
                if ((flags & 25) != 0) {
                    flags |= codeInputShown ? 64 : 32;
                }
                // A null fragment or observable hides the input.
                codeInputVisibility = codeInputShown ? View.VISIBLE : View.GONE;
            }
            if ((flags & 26) != 0) {
                ObservableValue<String> buttonLabel = null;
                if (rewardsNonAuthTileFragment != null) {
                    buttonLabel = rewardsNonAuthTileFragment.getButtonLabel();
                }
                updateRegistration(1, buttonLabel);
                if (buttonLabel != null) {
                    buttonText = buttonLabel.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            if ((flags & 28) != 0) {
                androidx.databinding.ObservableBoolean cancelVisible = null;
                if (rewardsNonAuthTileFragment != null) {
                    cancelVisible = rewardsNonAuthTileFragment.getSendCodeVisible();
                }
                updateRegistration(2, cancelVisible);
                boolean cancelShown = cancelVisible != null ? cancelVisible.get() : false;
                if ((flags & 28) != 0) {
                    flags |= cancelShown ? 256 : 128;
                }
                cancelVisibility = cancelShown ? View.VISIBLE : View.GONE;
            } else {
                // This zero is never applied, because the same mask guards setVisibility below.
                cancelVisibility = 0;
            }
        } else {
            buttonText = null;
            cancelVisibility = 0;
        }
        // Click listeners are attached only on a full rebind, since the listener objects never
        // change.
        if ((16 & flags) != 0) {
            ViewBindingAdapters.setDebouncedClickListener(this.submitButton, this.submitListener);
            ViewBindingAdapters.setDebouncedClickListener(this.cancelButton, this.cancelListener);
            ViewBindingAdapters.setDebouncedClickListener(this.titleView, this.titleListener);
        }
        if ((26 & flags) != 0) {
            // A null label, from a missing fragment or observable, is passed to setText as is.
            TextViewBindingAdapter.setText(this.submitButton, buttonText);
        }
        if ((flags & 28) != 0) {
            this.cancelButton.setVisibility(cancelVisibility);
        }
        if ((flags & 25) != 0) {
            this.codeInputContainer.setVisibility(codeInputVisibility);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        // Source 1 is the submit button, 2 the cancel button and 3 the title. Each click is
        // ignored while no fragment is set.
        if (sourceId == 1) {
            com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RewardsNonAuthTileFragment rewardsNonAuthTileFragment = this.rewardsFragment;
            if (rewardsNonAuthTileFragment != null) {
                rewardsNonAuthTileFragment.submitCode();
            }
        } else if (sourceId == 2) {
            com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RewardsNonAuthTileFragment rewardsNonAuthTileFragment = this.rewardsFragment;
            if (rewardsNonAuthTileFragment != null) {
                rewardsNonAuthTileFragment.switchToVerify();
            }
        } else if (sourceId == 3) {
            com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RewardsNonAuthTileFragment rewardsNonAuthTileFragment = this.rewardsFragment;
            if (rewardsNonAuthTileFragment != null) {
                rewardsNonAuthTileFragment.openSupport();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted. Other ids return false and change nothing.
        if (58 == variableId) {
            setFragment((com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RewardsNonAuthTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

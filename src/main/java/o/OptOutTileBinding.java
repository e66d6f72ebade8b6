/*
 * Binds an opt-out tile layout to an OptOutTileFragment, showing either a prompt with two buttons
 * or a confirmation area depending on the fragment's ObservableFlag. Setters and flag changes set
 * bits in dirtyFlags and request a rebind. executeBindings then clears the bits and does only the
 * work they mark. The flag is registered as local field 0 during executeBindings, so later changes
 * to it return through onFieldChange. Clicks from the two BindingClickListener instances reach
 * onBindingClick and are passed to OptOutTileGaps with the current fragment.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.messages.tiles.OptOutTileFragment;
import com.brisania.lr_android.ui.messages.tiles.OptOutTileGaps;

public class OptOutTileBinding extends AbstractOptOutTileBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 5 to 8 of the array that mapBindings fills; the superclass
     * constructor receives those four views.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ContainerLayout rootLayout;
    private final View.OnClickListener primaryClickListener;
    private final ContainerLayout promptLayout;
    private final com.google.android.material.button.MaterialButton primaryButton;
    private final com.google.android.material.button.MaterialButton secondaryButton;
    private final ContainerLayout confirmationLayout;
    private final View.OnClickListener secondaryClickListener;
    // 1: opted-out flag changed, 2: fragment set, 4: full rebind
    private long dirtyFlags;

    static {
        viewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_opt_out_title, 5);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_opt_out_buttons, 6);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_opt_out_given_feedback_title, 7);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_opt_out_given_feedback_subtitle, 8);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4 alone. The mask 7 in executeBindings includes bit
            // 4, so a full pass both refreshes visibility and reattaches the click listeners.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(OptOutTileFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 58 is the same variable id that setVariable accepts for the fragment.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public OptOutTileBinding(BindingComponent bindingComponent, View view) {
        // Asks for 9 slots, indices 0 to 8, the highest index the constructor below reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includedLayouts, viewsWithIds));
    }

    private OptOutTileBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observable local fields; only field 0, the opted-out flag, uses
        // it.
        super(bindingComponent, view, 1, (ButtonRow) bindings[6], (LabelView) bindings[8], (LabelView) bindings[7], (LabelView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ContainerLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promptLayout = (ContainerLayout) bindings[1];
        this.promptLayout.setTag(null);
        this.primaryButton = (com.google.android.material.button.MaterialButton) bindings[2];
        this.primaryButton.setTag(null);
        this.secondaryButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.secondaryButton.setTag(null);
        this.confirmationLayout = (ContainerLayout) bindings[4];
        this.confirmationLayout.setTag(null);
        setRootTag(view);
        // Source ids 1 and 2 are what onBindingClick checks to tell the primary button from the
        // secondary one.
        this.primaryClickListener = new BindingClickListener(this, 1);
        this.secondaryClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, which executeBindings registers for the opted-out flag, is watched;
        // other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onOptedOutChange((ObservableFlag) object, fieldId);
    }

    private boolean onOptedOutChange(ObservableFlag optedOut, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and zeroing the bits under one lock means a setter that runs during this pass
            // leaves its bit for the next pass rather than losing it.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OptOutTileFragment fragment = this.fragment;
        long stateFlags = flags & 7L;
        int promptVisibility = 0;
        int confirmationVisibility;
        if (stateFlags != 0L) {
            // Registration runs on every state pass, so swapping the fragment moves the listener
            // to the new flag, or drops it when there is none.
            ObservableFlag optedOut = fragment != null ? fragment.getOptedOut() : null;
            updateRegistration(0, optedOut);
            boolean isOptedOut = optedOut != null ? optedOut.get() : false;
            if (stateFlags != 0L) {
                flags |= isOptedOut ? 80L : 40L;
            }
            // Opted out gives confirmation VISIBLE and prompt GONE. A missing fragment or
            // flag counts as not opted out and shows the prompt.
            confirmationVisibility = isOptedOut ? View.VISIBLE : View.GONE;
            if (isOptedOut) {
                promptVisibility = View.GONE;
            }
        } else {
            confirmationVisibility = 0;
        }
        // Example: after setFragment, flags is 2. Then 2 & 7 updates both visibilities, while 2 &
        // 4 is zero and the listeners are left as they are.
        if ((flags & 7L) != 0L) {
            this.promptLayout.setVisibility(promptVisibility);
            this.confirmationLayout.setVisibility(confirmationVisibility);
        }
        if ((flags & 4L) != 0L) {
            ClickBindingAdapters.setOnClick(this.primaryButton, this.primaryClickListener);
            ClickBindingAdapters.setOnClick(this.secondaryButton, this.secondaryClickListener);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        // Ids other than 1 and 2 do nothing, and neither does a click while the fragment is null.
        if (sourceId != 1) {
            if (sourceId == 2 && this.fragment != null) {
                OptOutTileGaps.onSecondaryClick(this.fragment);
                return;
            }
            return;
        }
        OptOutTileFragment fragment = this.fragment;
        if (fragment != null) {
            OptOutTileGaps.onPrimaryClick(fragment);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setFragment((OptOutTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

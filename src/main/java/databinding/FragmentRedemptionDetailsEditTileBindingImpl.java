/*
 * Keeps the cancel button and the cancelling note of the redemption edit tile in step with two
 * observable booleans on the fragment. setFragment and full invalidation mark the binding dirty.
 * executeBindings then reads both flags again, registers observers on them so that later changes
 * arrive through onFieldChange, and sets each view's visibility. One click listener, attached on
 * the full rebind, forwards cancel taps to whatever fragment is set at that moment.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsEditFragment;
import com.brisania.rewarded_play.BR;
import com.google.android.material.button.MaterialButton;

import o.BindingClickListener;

/**
 * Binds fragment_redemption_details_edit_tile. Dirty bits: 0x1 canCancel, 0x2 isCancelling,
 * 0x4 fragment, 0x8 full rebind.
 */
public class FragmentRedemptionDetailsEditTileBindingImpl extends FragmentRedemptionDetailsEditTileBinding
        implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because each bound view is found by its binding tag, not by id; mapBindings fills 3
     * slots: the root, the button and the note.
     */
    private static final SparseIntArray sparseIntArray = null;
    private final LinearLayout root;
    private final View.OnClickListener cancelClickListener;
    private long dirtyFlags = -1;

    public FragmentRedemptionDetailsEditTileBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, sparseIntArray));
    }

    private FragmentRedemptionDetailsEditTileBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Two observed local fields: 0 is the fragment's canCancel, 1 its isCancelling.
        super(dataBindingComponent, view, 2, (MaterialButton) bindings[1], (TextView) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        // The binding tags are cleared after mapping; setRootTag then tags the outer view with
        // this binding.
        this.root.setTag(null);
        this.cancelButton.setTag(null);
        this.cancellingText.setTag(null);
        setRootTag(view);
        // Source id 1 is handed back to onBindingClick, which ignores it because there is only one
        // clickable view.
        this.cancelClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; executeBindings' mask 0xf includes it, so the first
            // pass reads both flags.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(RedemptionDetailsEditFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its fragment property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            setFragment((RedemptionDetailsEditFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only field id 0 changes on local fields 0 and 1; anything else returns false and
        // schedules nothing.
        if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            // For example, a change to isCancelling arrives as local field 1 and sets 0x2.
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        RedemptionDetailsEditFragment fragment = this.mFragment;
        // With no fragment, both flags read false: no button and no note.
        boolean canCancel = false;
        boolean isCancelling = false;
        // Any of the four bits recomputes both visibilities, since they share one block.
        if ((flags & 0xfL) != 0) {
            ObservableBoolean canCancelFlag = fragment != null ? fragment.getCanCancel() : null;
            ObservableBoolean isCancellingFlag = fragment != null ? fragment.isCancelling() : null;
            // Moves the slot's observer onto the current object, or drops it when that is null, so
            // a new fragment's flags are watched and the old fragment's flags are not.
            updateRegistration(0, canCancelFlag);
            updateRegistration(1, isCancellingFlag);
            canCancel = canCancelFlag != null && canCancelFlag.get();
            isCancelling = isCancellingFlag != null && isCancellingFlag.get();
            this.cancelButton.setVisibility(canCancel ? View.VISIBLE : View.GONE);
            this.cancellingText.setVisibility(isCancelling ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0x8L) != 0) {
            // Attached only once; the listener reads the fragment when clicked, so changing the
            // fragment needs no new listener.
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        RedemptionDetailsEditFragment fragment = this.mFragment;
        if (fragment != null) {
            fragment.showCancelDialog();
        }
    }
}

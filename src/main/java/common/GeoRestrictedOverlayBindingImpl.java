/*
 * Concrete binding of the region-restricted overlay. The constructor maps the root and the message
 * button, then marks the layout dirty. setFragment, or setVariable with the fragment id, stores
 * the fragment and sets a dirty bit. executeBindings then makes a tap on the message button call
 * the fragment's showGeoRestrictedModal.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.GeoRestrictedOverlayFragment;
import com.google.android.material.button.MaterialButton;

/**
 * Concrete binding of fragment_geo_restricted_overlay: a tap on the message button shows the
 * fragment's region-restriction modal.
 */
public class GeoRestrictedOverlayBindingImpl extends GeoRestrictedOverlayBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Bit 1 means a new fragment and bit 2 a full rebind. The value -1 keeps hasPendingBindings
     * true until invalidateAll sets 2.
     */
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.geo_restricted_message_button, 1);
    }

    public GeoRestrictedOverlayBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: the root and the message button.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includedLayouts, sparseIntArray));
    }

    private GeoRestrictedOverlayBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (MaterialButton) objArr[1]);
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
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
            // Replaces any pending bits with the full-rebind bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setFragment(GeoRestrictedOverlayFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the binding unchanged.
        if (variableId == com.brisania.rewarded_play.BR.fragment) {
            setFragment((GeoRestrictedOverlayFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taken and cleared under the lock, so a change made during binding is kept for the
            // next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final GeoRestrictedOverlayFragment fragment = this.mFragment;
        // Either bit installs the listener. With no fragment, the button keeps whatever listener
        // it had.
        if ((flags & 3) != 0 && fragment != null) {
            messageButton.setOnClickListener(v -> fragment.showGeoRestrictedModal());
        }
    }
}

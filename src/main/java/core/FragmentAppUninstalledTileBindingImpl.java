/*
 * Fills the tile's title from the state the fragment sets. setState stores the App and sets bit 1,
 * while invalidateAll sets bit 2. executeBindings, run after either requests a rebind, writes the
 * offer's display title whenever either bit is set.
 */
package core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brisania.rewarded_play.R;

import o.App;

/** Binds the uninstalled-app tile: the title of the app's offer. */
public class FragmentAppUninstalledTileBindingImpl extends FragmentAppUninstalledTileBinding {
    private final TextView titleText;

    // 0x1 the state, 0x2 a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentAppUninstalledTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The base binding holds only the two image views, so the title view is looked up here.
        this.titleText = root.findViewById(R.id.uninstalled_app_title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setState(App state) {
        this.mState = state;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment instead of OR, since a full rebind already covers the state bit.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 3 covers both bits, so a new state and a full invalidate each rewrite the title.
        if ((dirtyFlags & 0x3L) != 0L) {
            App state = this.mState;
            // A null state, or an App without an offer, sets null text and clears any earlier
            // title.
            titleText.setText(state != null && state.getOffer() != null ? state.getOffer().displayTitle : null);
        }
    }
}

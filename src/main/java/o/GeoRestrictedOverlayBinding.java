/*
 * Ties a three-view overlay layout to a GeoRestrictedOverlayFragment through a bit mask guarded by
 * the object's lock. The constructor maps the root, button and icon, clears the button and root
 * tags, then calls MediaBrowserCompatSearchResultReceiver, which sets the mask to 2.
 * RemoteActionCompatParcelizer takes and zeroes the mask and, when bit 0x2 was set, puts a
 * debounced click listener on the button. Clicks reach onClick, which forwards to whatever
 * fragment setFragment last stored.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.GeoRestrictedOverlayFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class GeoRestrictedOverlayBinding extends GeoRestrictedOverlayBindingBase
implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // 0x1: fragment changed, 0x2: full rebind pending
    private long mDirtyFlags;
    private final ContainerLayout mboundView0;

    static {
        SparseIntArray sparseIntArray;
        sIncludes = null;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        // Only the icon is found by id, in slot 2; slots 0 and 1 are cast below to the root and
        // the button.
        sparseIntArray.put(R.id.geo_restricted_overlay_icon, 2);
    }

    public GeoRestrictedOverlayBinding(BindingComponent bindingComponent, View root) {
        // 3 is the slot count for the views cast in the next constructor: root at 0, button at 1,
        // icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, GeoRestrictedOverlayBinding.sIncludes, GeoRestrictedOverlayBinding.sViewsWithIds));
    }

    private GeoRestrictedOverlayBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IconView) bindings[2], (MaterialButton) bindings[1]);
        // -1 marks every bit dirty until the last call in this constructor sets the mask to 2.
        this.mDirtyFlags = -1;
        this.overlayButton.setTag(null);
        (this.mboundView0 = (ContainerLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // onClick never checks the index, so the 1 given here changes nothing about which handler
        // runs.
        this.mCallback = new BindingClickListener(this, 1);
        this.MediaBrowserCompatSearchResultReceiver();
    }

    private final View.OnClickListener mCallback;

    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    @Override
    public boolean MediaDescriptionCompat() {
        synchronized (this) {
            // Any nonzero bit, including the 0x1 set by setFragment, counts as pending.
            if (this.mDirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        long saveDirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a setFragment that runs after this block
            // sets a bit that the next call will see.
            saveDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GeoRestrictedOverlayFragment fragment = this.geoRestrictedFragment;
        // Only bit 0x2 attaches the listener; after just setFragment the mask is 1, 1 & 2 is 0,
        // and nothing is done, since onClick reads the fragment field when the click happens.
        long dirtyFlags = saveDirtyFlags & 2L;
        if (dirtyFlags != 0x0L) {
            ViewBindingAdapters.setDebouncedClickListener(this.overlayButton, this.mCallback);
        }
    }

    @Override
    public void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.MediaBrowserCompatItemReceiver();
    }

    @Override
    public final void onClick(int index, View view) {
        final GeoRestrictedOverlayFragment fragment = this.geoRestrictedFragment;
        // Clicks that arrive before setFragment stores a fragment are dropped.
        if (fragment != null) {
            fragment.onActionClick();
        }
    }

    @Override
    public void setFragment(GeoRestrictedOverlayFragment geoRestrictedOverlayFragment) {
        this.geoRestrictedFragment = geoRestrictedOverlayFragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(58);
        super.MediaBrowserCompatItemReceiver();
    }
}

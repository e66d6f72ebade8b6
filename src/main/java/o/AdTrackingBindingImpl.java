/*
 * Binds the ad-tracking tile. mapBindings fills four slots: the root at 0, then the image, turn-on
 * and dismiss buttons at 1 to 3. The click handlers are attached once in the constructor and read
 * mListener at tap time, so a new listener takes effect without any binding work. The image is the
 * only view executeBindings touches. Dirty bits: 1 listener, 2 image description, 4 invalidateAll.
 */
package o;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Concrete binding of fragment_ad_tracking_opt_out_tile: the image shows imageDescription's
 * resource; a tap on turn on or dismiss reaches the listener set at that time (none: nothing).
 */
public class AdTrackingBindingImpl extends AdTrackingBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.ad_tracking_image, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.ad_tracking_turn_on_button, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.ad_tracking_dismiss_button, 3);
    }

    public AdTrackingBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, sparseIntArray));
    }

    private AdTrackingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (MaterialButton) objArr[2], (MaterialButton) objArr[3]);
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        // The field is copied to a local so the listener that passed the null check is the one
        // called.
        turnOnButton.setOnClickListener(v -> {
            final AdTrackingListener listener = this.mListener;
            if (listener != null) {
                listener.onTurnOnClicked();
            }
        });
        dismissButton.setOnClickListener(v -> {
            final AdTrackingListener listener = this.mListener;
            if (listener != null) {
                listener.onDismissed();
            }
        });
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
            // Bit 4 stands for a full rebind; executeBindings includes it in mask 6 so the image
            // is reloaded.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setListener(AdTrackingListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 1 only requests a rebind; executeBindings ignores it because the click handlers
            // already read the new listener.
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setImageDescription(String imageDescription) {
        this.mImageDescription = imageDescription;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the listener id is handled here; any other id returns false.
        if (variableId == com.brisania.rewarded_play.BR.listener) {
            setListener((AdTrackingListener) variable);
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
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String imageDescription = this.mImageDescription;
        // Mask 6 covers bits 2 and 4. Flags 1, from setListener alone, give 1 & 6 = 0 and the
        // image is untouched; flags 3 give 2 and the image is set. A null description leaves the
        // previous image.
        if ((flags & 6) != 0 && imageDescription != null) {
            adTrackingImage.setImageURI(Uri.parse(imageDescription));
        }
    }
}

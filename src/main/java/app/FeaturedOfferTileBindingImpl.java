/*
 * Keeps the featured offer tile's title text in step with the fragment's observable displayTitle,
 * and sends action-button taps to the fragment. Setters and field-change callbacks only raise
 * dirty bits under the instance lock and request a rebind. executeBindings then takes and clears
 * the bits. On any bit it re-reads the fragment, re-registers the observer on its title field and
 * sets the text.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.brisania.lr_android.ui.rooms.tiles.offers.FeaturedOfferTileFragment;
import com.brisania.rewarded_play.BR;
import com.brisania.rewarded_play.R;

/** Binds the featured offer tile: the offer's title (the fragment's displayTitle, observed) and the action button's tap. */
public class FeaturedOfferTileBindingImpl extends FeaturedOfferTileBinding {
    private final TextView titleText;

    // 0x1 the title field, 0x2 the fragment, 0x4 a full rebind.
    private long mDirtyFlags = -1L;

    public FeaturedOfferTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.titleText = root.findViewById(R.id.featured_offer_title);
        // The listener reads mFragment at tap time, so a fragment set later is used without
        // registering a new listener; a tap before any fragment is set does nothing.
        this.actionButton.setOnClickListener(view -> {
            FeaturedOfferTileFragment fragment = mFragment;
            if (fragment != null) {
                fragment.onOfferClicked();
            }
        });
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit, so the first pass binds
        // the title even while no fragment is set.
        invalidateAll();
    }

    @Override
    public void setFragment(FeaturedOfferTileFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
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
        if (variableId == BR.fragment) {
            setFragment((FeaturedOfferTileFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title registered in executeBindings. A change to it marks bit 0x1,
        // and returning true asks the base to schedule a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 0x7 covers all three bits, so each of them reruns the same work. For example, a new
        // fragment (0x2) moves the title observer from the old field to the new one.
        if ((dirtyFlags & 0x7L) != 0L) {
            FeaturedOfferTileFragment fragment = this.mFragment;
            ObservableField<String> title = fragment != null ? fragment.displayTitle : null;
            // Registering under id 0 drops the previous field's observer; a null title registers
            // nothing and leaves the text empty.
            updateRegistration(0, title);
            titleText.setText(title != null ? title.get() : null);
        }
    }
}

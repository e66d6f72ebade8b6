/*
 * Keeps the tile's description and title in step with the fragment and the offer. Each setter, or
 * a change in the observed description, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings copies and clears the flags, then refreshes only the views whose inputs changed.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brisania.lr_android.ui.rooms.tiles.offers.OfferNotInstalledTileFragment;
import com.brisania.rewarded_play.BR;
import com.brisania.rewarded_play.R;

import android.widget.TextView;

import o.Offer;

/**
 * Binds the not-installed offer tile: the offer's title, and the description the fragment
 * exposes (its getDescriptionText field, observed).
 */
public class FragmentOfferNotInstalledTileBindingImpl extends FragmentOfferNotInstalledTileBinding {
    /**
     * Looked up in this class rather than the base, so only this binding reaches the title view.
     */
    private final TextView titleText;

    // 0x1 the description field, 0x2 the fragment, 0x4 the offer, 0x8 a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentOfferNotInstalledTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One local field: slot 0 watches the fragment's description.
        super(bindingComponent, root, 1);
        this.titleText = root.findViewById(R.id.offer_title_text);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(OfferNotInstalledTileFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setOffer(Offer offer) {
        this.mOffer = offer;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setOfferHelper(OfferHelper offerHelper) {
        // Stored without a dirty bit or rebind, since executeBindings reads nothing from it.
        this.mOfferHelper = offerHelper;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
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
            setFragment((OfferNotInstalledTileFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        OfferNotInstalledTileFragment fragment = this.mFragment;
        // 0xB combines the description, fragment and full-rebind bits. A new fragment or a full
        // rebind moves slot 0 onto the new field, and a field change re-reads it. For example,
        // setFragment sets 0x2, and 0x2 & 0xB is nonzero.
        if ((dirtyFlags & 0xBL) != 0L) {
            androidx.databinding.ObservableField<String> description = fragment != null ? fragment.getDescriptionText() : null;
            updateRegistration(0, description);
            descriptionView.setText(description != null ? description.get() : null);
        }
        // 0xC combines the offer and full-rebind bits. A description change alone (0x1) therefore
        // leaves the title untouched.
        if ((dirtyFlags & 0xCL) != 0L) {
            Offer offer = this.mOffer;
            titleText.setText(offer != null ? offer.displayTitle : null);
        }
    }
}

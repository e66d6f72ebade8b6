/*
 * Attaches a click listener to the gift card url view that calls the fragment's openUrl; no data
 * is bound into views. The constructor clears the tags on the container, label and url view,
 * builds the listener and forces a full rebind, and that pass attaches it. The listener looks the
 * fragment up only when clicked, so setFragment raises a dirty bit but changes nothing visible.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsCardUrlFragment;
import com.brisania.rewarded_play.BR;

import o.BindingClickListener;

/**
 * Binds fragment_redemption_details_gift_card_url_tile (the mapper's concrete binding; no file held
 * one): a click on the url view opens the fragment's gift card link. Dirty bits: 0x1 fragment,
 * 0x2 full rebind.
 */
public class FragmentRedemptionDetailsGiftCardUrlTileBindingImpl extends FragmentRedemptionDetailsGiftCardUrlTileBinding
        implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = null;
    private final View.OnClickListener urlClickListener;
    private long dirtyFlags = -1;

    public FragmentRedemptionDetailsGiftCardUrlTileBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, sparseIntArray));
    }

    private FragmentRedemptionDetailsGiftCardUrlTileBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is both the root and the container, slot 1 the label and slot 2 the url view; the
        // base takes them in container, url view, label order.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[0], (UrlLayout) bindings[2], (ShortcutLayout) bindings[1]);
        this.container.setTag(null);
        this.urlLabel.setTag(null);
        this.urlView.setTag(null);
        setRootTag(view);
        // Built before invalidateAll, so the first full-rebind pass can attach it.
        this.urlClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
    public void setFragment(RedemptionDetailsCardUrlFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            setFragment((RedemptionDetailsCardUrlFragment) variable);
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
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The listener is set only on a full rebind; the fragment bit 0x1 alone does no view work.
        if ((flags & 0x2L) != 0) {
            this.urlView.setOnClickListener(urlClickListener);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        // A click before setFragment, or after the fragment is set to null, is ignored.
        RedemptionDetailsCardUrlFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.openUrl();
        }
    }
}

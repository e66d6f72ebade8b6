/*
 * Binds a gift-card progress tile's views to its values. Each setter stores a value, sets its
 * dirty bit, notifies its property id and requests a rebind. executeBindings later pushes only the
 * dirty values onto the views. The dirty mask is read and cleared under the instance lock, which
 * is how setters hand work to the rebind pass. The enabled flag chooses whether the icon or the
 * badge image is shown, and the image URL loads into both. A click on the button container reaches
 * the click handler with the current model.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GiftCardProgressTileBinding extends GeneratedBinding implements GiftCardProgressTileFragment.Listener {
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Maps the reward gift container to slot 6 of the array that mapBindings fills; the private
     * constructor pulls each view out by these slot indexes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TileContainerView button;
    private final View.OnClickListener callback43;
    // Bits: 1 click handler, 2 model, 4 image URL, 8 title, 0x10 enabled, 0x20 label, 0x40 whole binding.
    private long mDirtyFlags;
    private final ProgressView progressView;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.element_reward_gift_container, 6);
    }

    public GiftCardProgressTileBinding(BindingComponent bindingComponent, View root) {
        // 7 is the number of binding slots, indexes 0 to 6, all read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    private GiftCardProgressTileBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TileTextView) bindings[5], (TileContainerView) bindings[6], (TileImageView) bindings[2], (TileImageView) bindings[3], (TileTextView) bindings[4]);
        // Minus one sets every bit, so everything counts as dirty until invalidateAll below
        // narrows the mask to 0x40.
        this.mDirtyFlags = -1;
        this.shortcut.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.labelView.setTag(null);
        this.progressView = (ProgressView) bindings[0];
        this.progressView.setTag(null);
        this.button = (TileContainerView) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        // Built once with this binding and the id 1. executeBindings attaches it to the button
        // container.
        this.callback43 = new GiftCardProgressTileFragment(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear together under the lock, so a bit set by a setter after this
            // point starts another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GiftCardClickHandler giftCardClickHandler = this.clickHandler;
        GiftCardModel giftCardModel = this.model;
        String str = this.imageUrl;
        String str2 = this.title;
        Boolean value = this.enabled;
        String str3 = this.label;
        int i2 = 0;
        int i3 = 0;
        // 80 is 0x10 | 0x40: this runs when enabled changed or on a full rebind.
        if ((dirtyFlags & 80) != 0) {
            boolean safeUnboxEnabled = safeUnbox(value);
            if ((dirtyFlags & 80) != 0) {
                dirtyFlags = safeUnboxEnabled ? dirtyFlags | 1280 : dirtyFlags | 640;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. With enabled true the icon shows and the badge
            // is hidden; with false, the reverse.
            i2 = safeUnboxEnabled ? 8 : 0;
            i3 = !safeUnboxEnabled ? 8 : 0;
        }
        // 72 is 0x08 | 0x40: the title goes to the shortcut text view.
        if ((72 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.shortcut, str2);
        }
        if ((80 & dirtyFlags) != 0) {
            this.iconView.setVisibility(i3);
            this.badgeView.setVisibility(i2);
        }
        // 68 is 0x04 | 0x40. Both image views load the same URL with the outline drawable; the
        // badge call differs only in its last argument, 1.
        if ((68 & dirtyFlags) != 0) {
            BindingAdapters.loadImage(this.iconView, str, null, ResourceHelper.loadDrawable(this.iconView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, null);
            BindingAdapters.loadImage(this.badgeView, str, null, ResourceHelper.loadDrawable(this.badgeView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, 1);
        }
        // 96 is 0x20 | 0x40: the label text goes to the label view.
        if ((96 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelView, str3);
        }
        // Only a full rebind reattaches the listener, since callback43 is final and never changes.
        if ((64 & dirtyFlags) != 0) {
            BindingAdapters.setOnClick(this.button, this.callback43);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it; 0x40 is tested by every block in
            // executeBindings, so one pass refreshes all views.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickHandler(GiftCardClickHandler ClickHandler) {
        // Bits 1 and 2 from this setter and setModel are not tested in executeBindings; the click
        // path reads both fields when the click happens.
        this.clickHandler = ClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setModel(GiftCardModel Model) {
        this.model = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The handler and model are read at click time, so the latest setter values apply. A null
        // handler drops the click, while a null model is passed through as is.
        GiftCardClickHandler handler = this.clickHandler;
        GiftCardModel model = this.model;
        if (handler != null) {
            handler.onItemClick(model);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed field change marks this binding dirty.
        return false;
    }
}

/*
 * Binds a subtitle, an image URL and two click handlers to a text view, an image view and two
 * clickable views. Each setter stores its value, sets one dirty bit, notifies property listeners
 * and requests a rebind. executeBindings takes and clears the bits under the lock and updates only
 * the views whose bits are set. Clicks reach two BindingClickCallback listeners, and
 * onCallbackClick maps their ids, 1 and 2, to the image and button handlers.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FirstTimeBindingImpl extends FirstTimeBinding implements BindingClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    private final ContainerLayout rootLayout;
    private final AppImageView clickableImage;
    private final View.OnClickListener buttonClickListener;
    // Dirty bits: 0x1 button handler, 0x2 image url, 0x4 image handler, 0x8 subtitle, 0x10 set by invalidateAll
    private long dirtyFlags;
    private final View.OnClickListener imageClickListener;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the title view is looked up by id; mapBindings puts it in slot 5 of the six-slot
        // view array.
        viewsWithIds.put(com.brisania.rewarded_play.R.id.first_time_title, 5);
    }

    public FirstTimeBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private FirstTimeBindingImpl(BindingComponent bindingComponent, View root, Object[] args) {
        // Array slots: 0 root layout, 1 clickable image, 2 image view, 3 subtitle, 4 action
        // button, 5 title.
        super(bindingComponent, root, 0, (AppTextView) args[3],
                (com.google.android.material.button.MaterialButton) args[4], (AppTextView) args[5],
                (AppImageView) args[2]);
        // This sets every bit until invalidateAll, at the end of the constructor, replaces the
        // value with 16, the full-rebind bit.
        dirtyFlags = -1L;
        subtitleView.setTag(null);
        actionButton.setTag(null);
        imageView.setTag(null);
        rootLayout = (ContainerLayout) args[0];
        rootLayout.setTag(null);
        clickableImage = (AppImageView) args[1];
        clickableImage.setTag(null);
        setRootTag(root);
        // These source ids must match the cases in onCallbackClick: 2 goes to the button handler
        // and 1 to the image handler.
        buttonClickListener = new BindingClickCallback(this, 2);
        imageClickListener = new BindingClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 16 alone is enough because every mask in executeBindings
            // includes it.
            dirtyFlags = 16;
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
    public void setButtonClickHandler(ButtonClickHandler handler) {
        // The button handler is read at click time in onCallbackClick, so bit 1 changes no view
        // during executeBindings.
        this.buttonClickHandler = handler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setImageClickHandler(ImageClickHandler handler) {
        this.imageClickHandler = handler;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        ImageClickHandler imageHandler;
        String str;
        ButtonClickHandler buttonHandler;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so setter calls made during binding set
            // fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        buttonHandler = this.buttonClickHandler;
        str = this.imageUrl;
        imageHandler = this.imageClickHandler;
        String subtitleValue = this.subtitle;
        // 24 is 8|16, so the subtitle is set after setSubtitle or a full rebind; flags of 2 skip
        // this block.
        if ((flags & 24) != 0) {
            TextViewAdapters.setTextIfChanged(this.subtitleView, subtitleValue);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind and not when
        // a handler changes.
        if ((16 & flags) != 0) {
            ViewBindingAdapters.setDebouncedClickListener(this.actionButton, this.buttonClickListener);
            ViewBindingAdapters.setDebouncedClickListener(this.clickableImage, this.imageClickListener);
        }
        // 18 is 2|16, so the image reloads after setImageUrl or a full rebind, with the outline
        // drawable and 32 passed along with the URL, which may be null.
        if ((flags & 18) != 0) {
            ViewBindingAdapters.loadImage(this.imageView, str, null,
                    ResourceHelper.loadDrawable(this.imageView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline),
                    32, null, null, null, null, null);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // A null handler turns the click into a no-op, and unknown source ids are ignored.
        switch (sourceId) {
            case 1:
                if (this.imageClickHandler != null) {
                    this.imageClickHandler.onImageClick();
                    return;
                }
                return;
            case 2:
                if (this.buttonClickHandler != null) {
                    this.buttonClickHandler.onButtonClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no observed field triggers a rebind from here.
        return false;
    }
}

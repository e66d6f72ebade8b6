/*
 * Data-binding implementation for a reward tile. Each setter stores its value, sets its own bit in
 * dirtyFlags, notifies the property id and requests a rebind; RemoteActionCompatParcelizer then
 * snapshots and clears the flags and pushes only the changed values into the button listener,
 * image, texts, progress and container visibility. Clicks on the action button reach the tile's
 * click handler through BindingClickListener.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

public class RewardTileBindingImpl extends RewardTileBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions, mapped to slots 7 and 8 of the nine-entry bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener clickListener;
    private final FrameLayout container;
    /**
     * Bits: 1 click handler, 2 description, 4 caption, 8 progress, 16 image URL, 32 content
     * visible, 64 title; 128 forces a full rebind.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.element_reward_title_container, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.element_reward_image_center_pos, 8);
    }

    public RewardTileBindingImpl(BindingComponent bindingComponent, View view) {
        // Slot 0 is the root FrameLayout, slots 1 to 6 the bound views, 7 and 8 the id-only views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private RewardTileBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialButton) bindings[6], (ThemedView) bindings[1], (View) bindings[8], (LabelTextView) bindings[2], (ProgressIndicatorView) bindings[3], (LabelTextView) bindings[5], (TitleContainerView) bindings[7], (LabelTextView) bindings[4]);
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.descriptionView.setTag(null);
        this.progressView.setTag(null);
        this.titleView.setTag(null);
        this.captionView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        // Source id 1 comes back to onBindingClick, which does not check it.
        this.clickListener = new BindingClickListener(this, 1);
        // Marks everything dirty and requests the first bind.
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits; 128 alone runs every block of
            // RemoteActionCompatParcelizer because each mask there includes it.
            this.dirtyFlags = 128;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public boolean MediaDescriptionCompat() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickHandler(TileClickHandler handler) {
        // No view block tests bit 1; the handler is read only when a click arrives.
        this.clickHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setDescription(String str) {
        this.description = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(113);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setCaption(String str) {
        this.caption = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(87);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setProgress(Integer num) {
        // A null progress unboxes to 0 at bind time.
        this.progress = num;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(106);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(112);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setContentVisible(Boolean bool) {
        // A null value unboxes to false, which hides the container.
        this.contentVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(168);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(114);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        long flags;
        boolean visible;
        int progressValue;
        String titleToSet;
        String captionToSet;
        String imageUrlToSet;
        String descriptionToSet;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setter called during this
            // pass sets a fresh bit for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TileClickHandler handler = this.clickHandler;
        String descriptionValue = this.description;
        String captionValue = this.caption;
        Integer progressBoxed = this.progress;
        String imageUrlValue = this.imageUrl;
        Boolean visibleBoxed = this.contentVisible;
        String titleValue = this.title;
        int visibility = 0;
        // 136 is 128 plus 8: progress is unboxed only on a full rebind or a progress change,
        // otherwise it stays 0 unused.
        if ((flags & 136) != 0) {
            progressValue = ViewDataBinding.safeUnbox(progressBoxed);
            titleToSet = titleValue;
            captionToSet = captionValue;
            imageUrlToSet = imageUrlValue;
            descriptionToSet = descriptionValue;
        } else {
            progressValue = 0;
            titleToSet = titleValue;
            captionToSet = captionValue;
            imageUrlToSet = imageUrlValue;
            descriptionToSet = descriptionValue;
        }
        if ((flags & 160) != 0) {
            boolean unboxed = ViewDataBinding.safeUnbox(visibleBoxed);
            if ((160 & flags) != 0) {
                // Records the branch taken in the local flags, 512 for visible and 256 for hidden.
                flags = unboxed ? flags | 512 : flags | 256;
            }
            visible = unboxed;
        } else {
            visible = false;
        }
        if ((flags & 128) != 0) {
            // The click listener is attached only on a full rebind.
            ViewBindingAdapters.setDebouncedClickListener(this.actionButton, this.clickListener);
        }
        if ((flags & 144) != 0) {
            // 144 is 128 plus 16: the image reloads with two drawable resources and the fixed
            // value 15 when the URL changes.
            ViewBindingAdapters.loadImage(this.imageView, imageUrlToSet, DrawableLoader.loadDrawable(this.imageView.getContext(), com.brisania.rewarded_play.R.drawable.loadin_anim), DrawableLoader.loadDrawable(this.imageView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), 15, null, null, null, null, null);
        }
        // Masks 130, 192 and 132 pair 128 with bits 2, 64 and 4, so each text view updates on its
        // own change or a full rebind.
        if ((flags & 130) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionToSet);
        }
        if ((flags & 136) != 0) {
            this.progressView.setProgress(progressValue);
        }
        if ((192 & flags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleToSet);
        }
        if ((flags & 132) != 0) {
            TextViewBindingAdapter.setText(this.captionView, captionToSet);
        }
        // Example: contentVisible null unboxes to false, so the container gets visibility 8.
        if ((flags & 160) != 0) {
            FrameLayout frameLayout = this.container;
            // Hidden (GONE) unless the content is marked visible.
            if (!visible) {
                visibility = 8;
            }
            frameLayout.setVisibility(visibility);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        // Read once into a local; a null handler makes the click a no-op.
        TileClickHandler handler = this.clickHandler;
        if (handler != null) {
            handler.onActionClick();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}

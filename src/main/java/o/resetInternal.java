/*
 * Binds a clickable row view to five values: an index, a title, a listener, a subtitle and a
 * highlighted flag. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings takes a snapshot of the bits and clears them under the lock, then updates only
 * the view properties whose mask matches. A click reads the listener, subtitle and index at that
 * moment and passes the subtitle and index to the listener.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class resetInternal extends onLeftHiddenState implements GiftCardProgressTileFragment.Listener {
    private final onInitializeAccessibilityNodeInfo childBinding;
    private final View.OnClickListener clickListener;
    private long dirtyFlags;
    private static final SparseIntArray emptySparseIntArray = null;
    private static final ViewDataBinding.IncludedLayouts emptyMapper = null;

    public resetInternal(BindingComponent bindingComponent, View view) {
        // Two bound views are collected; entry 0 becomes the child binding and entry 1 goes to the
        // superclass constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, emptyMapper, emptySparseIntArray));
    }

    private resetInternal(BindingComponent bindingComponent, View root, Object[] components) {
        super(bindingComponent, root, 0, (getThemeResId) components[1]);
        // invalidateAll below replaces this with 32; bit 32 is part of every mask in
        // executeBindings, so the first pass applies everything.
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.childBinding = (onInitializeAccessibilityNodeInfo) components[0];
        this.childBinding.setTag(null);
        setRootTag(root);
        // Clicks go through the callback with source id 1 to onClickCallback.
        this.clickListener = new GiftCardProgressTileFragment(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 32 clears any per-field bits, but every branch mask includes 32, so
            // nothing is skipped.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingChanges() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long previousDirtyFlags;
        // Snapshotting and clearing in one locked step means a setter that runs during binding
        // marks its bit for the next pass instead of having it erased.
        synchronized (this) {
            previousDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer index = this.index;
        String title = this.title;
        RowClickListener deepLinkListener = this.listener;
        String subtitle = this.subtitle;
        Boolean highlighted = this.highlighted;
        boolean highlightedRead = false;
        Drawable foregroundDrawable = null;
        // Mask 48 is highlighted (16) plus full refresh (32); safeUnbox turns null into false. For
        // example, setHighlighted(false) sets bit 16, the drawable stays null, and the foreground
        // is cleared.
        if ((48 & previousDirtyFlags) != 0) {
            highlightedRead = ViewDataBinding.safeUnbox(highlighted);
            if ((previousDirtyFlags & 48) != 0) {
                previousDirtyFlags |= highlightedRead ? 128 : 64;
            }
            if (highlightedRead) {
                foregroundDrawable = ResourceHelper.loadDrawable(this.root.getContext(),
                        com.brisania.rewarded_play.R.drawable.gift_card_view_foreground);
            }
        }
        // View.setForeground exists only from API 23, so older devices keep no highlight.
        if ((48 & previousDirtyFlags) != 0 && getBuildSdkInt() >= 23) {
            this.root.setForeground(foregroundDrawable);
        }
        // The listener reads its fields when the click happens, so it is attached only on a full
        // refresh and not when index, listener or subtitle change.
        if ((previousDirtyFlags & 32) != 0) {
            forGDPRUser.setDebouncedClickListener(this.root, this.clickListener);
        }
        // Mask 34 is the title bit (2) plus the full-refresh bit (32); the title is passed to
        // loadImage with the outline drawable.
        if ((previousDirtyFlags & 34) != 0) {
            Drawable drawable = ResourceHelper.loadDrawable(this.root.getContext(),
                    com.brisania.rewarded_play.R.drawable.image_outline);
            forGDPRUser.loadImage(this.root, title, null, drawable, 15, null, null, null, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override // o.GiftCardProgressTileFragment.Listener
    public final void onClickCallback(int mSourceId, View callbackArg) {
        RowClickListener deepLinkListener = this.listener;
        String subtitle = this.subtitle;
        Integer index = this.index;
        if (deepLinkListener != null) {
            deepLinkListener.write(subtitle, index);
        }
    }

    @Override
    public void setIndex(Integer index) {
        // Index, listener and subtitle bits (1, 4, 8) match no mask in executeBindings; their new
        // values take effect only through onClickCallback.
        this.index = index;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setListener(RowClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
}

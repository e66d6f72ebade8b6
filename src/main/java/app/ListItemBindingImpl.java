/*
 * Binds ten item values held by ListItemBinding onto nine views of one list-row layout. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose masks
 * match. Bit 1024 marks a full refresh, which the constructor sets through invalidateAll.
 * mCallback, attached to mFavoriteButton, routes to onCallbackClick, which hands the current
 * result to the current listener.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.BindingComponent;
import o.getEventTypeannotations;
import o.getThemeResId;
import o.onInitializeAccessibilityNodeInfo;
import o.r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI;
import o.resolveGravity;
import o.setActionBarHideOffset;
import o.setShortcut;

public class ListItemBindingImpl extends ListItemBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 1 favorite, 2 listener, 4 title, 8 subtitle, 16 imageUrl, 32 badgeVisible, 64
     * result, 128 extra, 256 footer, 512 caption and 1024 full refresh; the field starts at -1
     * until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;
    private final setActionBarHideOffset mFavoriteButton;
    private final onInitializeAccessibilityNodeInfo mCaptionView;
    private final getThemeResId mRoot;
    private final onInitializeAccessibilityNodeInfo mImageView;
    private final setShortcut mLabelView;
    private final View.OnClickListener mCallback;

    public ListItemBindingImpl(BindingComponent bindingComponent, View view) {
        // mapBindings gathers the layout's nine views into an array indexed 0 to 8, which the
        // private constructor casts and assigns.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ListItemBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Indices 1, 6, 7 and 2 go to the superclass views, and 0, 3, 4, 5 and 8 are kept here;
        // the 0 is the local field count.
        super(bindingComponent, view, 0, (setShortcut) bindings[1], (getEventTypeannotations) bindings[6], (setShortcut) bindings[7], (setShortcut) bindings[2]);
        this.mInfoView.setTag(null);
        this.mIconView.setTag(null);
        this.mFooterView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mFavoriteButton = (setActionBarHideOffset) bindings[0];
        this.mFavoriteButton.setTag(null);
        this.mCaptionView = (onInitializeAccessibilityNodeInfo) bindings[3];
        this.mCaptionView.setTag(null);
        this.mRoot = (getThemeResId) bindings[4];
        this.mRoot.setTag(null);
        this.mImageView = (onInitializeAccessibilityNodeInfo) bindings[5];
        this.mImageView.setTag(null);
        this.mLabelView = (setShortcut) bindings[8];
        this.mLabelView.setTag(null);
        setRootTag(view);
        // Source id 1 is the only one created, so onCallbackClick ignores sourceId.
        this.mCallback = new ClickCallback(this, 1);
        // Called last, so the first pass binds every view using the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 1024 is in every mask in executeBindings, so this bit alone
            // updates all views.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setFavorite(Boolean favorite) {
        this.mFavorite = favorite;
        synchronized (this) {
            // Every setter follows this order: store the field, set its own bit under the lock,
            // notify with its property id, then request a rebind; only the bit decides which views
            // get updated.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setListener(ResultListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 2 is in no mask below, because the listener is read only at click time.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setBadgeVisible(Boolean badgeVisible) {
        this.mBadgeVisible = badgeVisible;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setResult(ResultItem result) {
        this.mResult = result;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setExtra(String extra) {
        this.mExtra = extra;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setFooter(String footer) {
        this.mFooter = footer;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setCaption(String caption) {
        this.mCaption = caption;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking a snapshot and clearing it in one locked step means a setter called during
            // binding sets its bit for the next pass instead of losing it.
            this.mDirtyFlags = 0L;
        }
        Boolean favorite = this.mFavorite;
        ResultListener listener = this.mListener;
        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        String imageUrl = this.mImageUrl;
        Boolean badgeVisible = this.mBadgeVisible;
        ResultItem result = this.mResult;
        String extra = this.mExtra;
        String footer = this.mFooter;
        String caption = this.mCaption;
        // 1025 is the refresh bit plus the favorite bit. Example: setFavorite(null) sets bit 1,
        // safeUnbox yields false, and mImageView becomes GONE (8).
        long favoriteDirty = dirtyFlags & 1025;
        int badgeVisibility = 0;
        int favoriteVisibility;

        if (favoriteDirty != 0) {
            boolean isFavorite = ViewDataBinding.safeUnbox(favorite);
            if (favoriteDirty != 0) {
                dirtyFlags |= isFavorite ? 4096 : 2048;
            }
            if (!isFavorite) {
                favoriteVisibility = 8;
            } else {
                favoriteVisibility = 0;
            }
        } else {
            favoriteVisibility = 0;
        }
        long badgeDirty = dirtyFlags & 1056;
        // 1056 is the refresh bit plus badge bit 32; a null or false badgeVisible hides both
        // mCaptionView and mRoot.
        if (badgeDirty != 0) {
            boolean isBadgeVisible = ViewDataBinding.safeUnbox(badgeVisible);
            if (badgeDirty != 0) {
                dirtyFlags |= isBadgeVisible ? 16384 : 8192;
            }
            if (!isBadgeVisible) {
                badgeVisibility = 8;
            }
        }
        // Only the views whose dirty bits are set get updated.
        if ((1032 & dirtyFlags) != 0) {
            resolveGravity.DB_(this.mInfoView, subtitle);
        }
        if ((1040 & dirtyFlags) != 0) {
            // image_outline is passed to both image loads: here with imageUrl, and for mRoot with
            // extra.
            BindingAdapters.loadImage(this.mIconView, imageUrl, null, r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI.fz_(this.mIconView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, null);
        }
        if ((1280 & dirtyFlags) != 0) {
            resolveGravity.DB_(this.mFooterView, footer);
        }
        if ((1536 & dirtyFlags) != 0) {
            resolveGravity.DB_(this.mSubtitleView, caption);
        }
        if ((1024 & dirtyFlags) != 0) {
            // This runs only on a full refresh, since mCallback never changes after construction.
            BindingAdapters.setDebouncedClickListener(this.mFavoriteButton, this.mCallback);
        }
        if ((dirtyFlags & 1056) != 0) {
            this.mCaptionView.setVisibility(badgeVisibility);
            this.mRoot.setVisibility(badgeVisibility);
        }
        // 1152 is the refresh bit plus extra bit 128.
        if ((1152 & dirtyFlags) != 0) {
            getThemeResId root = this.mRoot;
            BindingAdapters.loadImage(root, extra, null, r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI.fz_(root.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, null);
        }
        if ((dirtyFlags & 1025) != 0) {
            this.mImageView.setVisibility(favoriteVisibility);
        }
        if ((dirtyFlags & 1028) != 0) {
            resolveGravity.DB_(this.mLabelView, title);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Both values are read when the click happens, so the latest setter calls apply; a null
        // listener does nothing, but a null result is still passed on.
        ResultListener listener = this.mListener;
        ResultItem result = this.mResult;
        if (listener != null) {
            listener.onResult(result);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }
}

/*
 * Binds one tile with a title, a subtitle, an image loaded from a URL and a clickable container
 * whose clicks go to a handler. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock, then updates only the views
 * whose own bit or the full-rebind bit is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ShimmerItemBinding extends BaseBinding implements OnClickListenerImpl.BindingListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the tile container is looked up by id, into slot 5, which the constructor hands to the
     * base class as the click view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    // Dirty bits: 1 url, 2 title, 4 subtitle, 8 handler, 16 full rebind
    private long mDirtyFlags;
    private final LoadingView mProgress;
    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.active_bonus_tile_container, 5);
    }

    public ShimmerItemBinding(BindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private ShimmerItemBinding(BindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 1 to 5 go to the base class, and slot 0 is kept here as the progress view.
        super(dataBindingComponent, view, 0, (ButtonView) objArr[5], (TitleBinding) objArr[3], (ImageBinding) objArr[4], (ImageBinding) objArr[1], (TitleBinding) objArr[2]);
        mDirtyFlags = -1;
        this.mTitleView.setTag(null);
        this.mClickView.setTag(null);
        this.mImageView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mProgress = (LoadingView) objArr[0];
        this.mProgress.setTag(null);
        setRootTag(view);
        // One listener with id 1 is built once, and it reads the handler only when a click
        // arrives.
        this.mCallback = new OnClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, which is enough for the first pass to update every
            // view.
            this.mDirtyFlags = 16;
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
    public void setUrl(String str) {
        this.mImageUrl = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }


    @Override
    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }


    @Override
    public void setImageUrl(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }


    @Override
    public void setHandler(ClickHandler clickHandler) {
        this.mHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // No branch in executeBindings tests bit 8 on its own, so a new handler changes no view;
        // onClick reads it directly.
        notifyPropertyChanged(30);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.mImageUrl;
        String str2 = this.mTitle;
        String str3 = this.mSubtitle;
        ClickHandler clickHandler = this.mHandler;
        // Each mask is one field bit plus 16: 18 is the title, 17 the url and 20 the subtitle. A
        // full rebind therefore updates all three, while a lone setTitle (j = 2) updates only the
        // title view.
        if ((j & 18) != 0) {
            setTextIfChanged.setTextIfChanged(this.mTitleView, str2);
        }
        if ((j & 16) != 0) {
            // The listener is attached only on a full rebind, because the listener object never
            // changes after construction.
            BindingAdapters.setDebouncedClickListener(this.mClickView, this.mCallback);
        }
        if ((j & 17) != 0) {
            // The image_outline drawable is passed along with the URL, and every remaining option
            // is null.
            BindingAdapters.loadImage(this.mImageView, str, null, ResourceHelper.loadDrawable(this.mImageView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, null);
        }
        if ((j & 20) != 0) {
            setTextIfChanged.setTextIfChanged(this.mSubtitleView, str3);
        }
    }


    @Override
    public final void onClick(int i, View view) {
        ClickHandler clickHandler = this.mHandler;
        // With no handler set, the click is ignored; the id argument is never consulted.
        if (clickHandler != null) {
            clickHandler.handleClick();
        }
    }


    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

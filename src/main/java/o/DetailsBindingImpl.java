/*
 * Binds four variables to an icon view and a MaterialButton inside a ContainerLayout root. Each
 * setter stores its value, sets a dirty bit, notifies a property change and requests a rebind. The
 * bits are 1 for deferredItem, 2 for the holder, 4 for imageUrl, 8 for buttonText and 16 for a
 * full invalidate. executeBindings takes and clears the bits under the lock and updates only the
 * views that those bits affect. A click on the button reaches onChange, which copies the holder's
 * package name into the deferred item.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class DetailsBindingImpl extends DetailsBindingBase implements OnChangeListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ContainerLayout container;
    private final View.OnClickListener callback;
    private long dirtyFlags;
    
    public DetailsBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings finds 3 views: index 0 is the root container, 1 is the icon and 2 is the
        // button. With null includes and ids, no other views are mapped.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, DetailsBindingImpl.sIncludes, DetailsBindingImpl.sViewsWithIds));
    }
    
    private DetailsBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (AppIconView)array[1], (MaterialButton)array[2]);
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views.
        this.imageView.setTag(null);
        (this.container = (ContainerLayout)array[0]).setTag(null);
        this.button.setTag(null);
        this.setRootTag(view);
        this.callback = new OnChangeListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 16 alone triggers all three updates in executeBindings, because each of
            // its masks contains 0x10.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void setDeferredItem(final DeferredItem deferredItem) {
        this.deferredItem = deferredItem;
        synchronized (this) {
            // The deferredItem and holder bits match no mask in executeBindings; these values are
            // only read by onChange at click time.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(82);
        super.requestRebind();
    }
    
    @Override
    public void setAppDetailsHolder(final AppDetailsHolder appDetailsHolder) {
        this.appDetailsHolder = appDetailsHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(94);
        super.requestRebind();
    }
    
    @Override
    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(69);
        super.requestRebind();
    }
    
    @Override
    public void setButtonText(final String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // marks a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DeferredItem deferredItem = this.deferredItem;
        final AppDetailsHolder appDetailsHolder = this.appDetailsHolder;
        final String imageUrl = this.imageUrl;
        final String buttonText = this.buttonText;
        // 0x14 covers imageUrl and a full invalidate. For example, after only setImageUrl the
        // flags are 0x4, so only the image is reloaded.
        if ((0x14L & dirtyFlags) != 0x0L) {
            ViewBindingAdapters.loadImage(this.imageView, imageUrl, null, ResourceHelper.loadDrawable(this.imageView.getContext(), R.drawable.image_outline), 20, null, null, null, null, null);
        }
        if ((0x10L & dirtyFlags) != 0x0L) {
            // Attached only on a full invalidate, because the callback is a final field that never
            // changes.
            ViewBindingAdapters.setDebouncedClickListener(this.button, this.callback);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            // 0x18 covers buttonText and a full invalidate.
            TextViewBindingAdapter.setText(this.button, buttonText);
        }
    }
    
    @Override
    public final void onChange(final int n, final View view) {
        final DeferredItem deferredItem = this.deferredItem;
        final AppDetailsHolder appDetailsHolder = this.appDetailsHolder;
        if (deferredItem == null || appDetailsHolder == null) {
            return;
        }
        final AppDetails appDetails = appDetailsHolder.appDetails;
        if (appDetails != null) {
            deferredItem.setPackageName(appDetails.packageName);
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}

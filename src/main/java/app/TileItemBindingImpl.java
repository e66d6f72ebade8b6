/*
 * Binds a tile item's ten views to its variables through dirty bits. Each setter stores its value,
 * sets one bit in dirtyFlags, notifies a property id and calls the inherited
 * MediaBrowserCompatItemReceiver. RemoteActionCompatParcelizer later takes and clears the bits
 * under the object lock and updates only the views whose masks match. Bit 1024, set at
 * construction, means a full rebind, so the first pass fills every view and attaches the click
 * handler; clicks then reach notifyListener.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TileItemBindingImpl extends TileItemBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ClickableContainer clickView;
    private final SectionView extraView;
    private final TileImageView secondaryImageView;
    private final View.OnClickListener clickListener;
    private final SectionView visibleView;
    private final TileTextView titleView;
    private final ProgressView progressView;
    // One bit per bound variable; 1024 requests a full rebind
    private long dirtyFlags;

    public TileItemBindingImpl(BindingComponent bindingComponent, View view) {
        // mapBindings collects 10 views from the layout, which the private constructor reads by
        // index 0 to 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private TileItemBindingImpl(BindingComponent bindingComponent, View view, Object bindings[])
    {
        super(bindingComponent, view, 0, (TileTextView)bindings[2], (TileIconView)bindings[7], (TileTextView)bindings[8], (TileTextView)bindings[3]);
        // Every bit stays set while the views are wired; the call at the end replaces this with
        // the single full-rebind bit.
        dirtyFlags = -1L;
        headerView.setTag(null);
        imageView.setTag(null);
        secondaryTextView.setTag(null);
        thirdTextView.setTag(null);
        progressView = (ProgressView)bindings[0];
        progressView.setTag(null);
        clickView = (ClickableContainer)bindings[1];
        clickView.setTag(null);
        extraView = (SectionView)bindings[4];
        extraView.setTag(null);
        secondaryImageView = (TileImageView)bindings[5];
        secondaryImageView.setTag(null);
        visibleView = (SectionView)bindings[6];
        visibleView.setTag(null);
        titleView = (TileTextView)bindings[9];
        titleView.setTag(null);
        setRootTag(view);
        clickListener = new BindingClickListener(this, 1);
        // Must run last, after clickListener and every view field are assigned, since it marks a
        // full rebind.
        MediaBrowserCompatSearchResultReceiver();
    }

    /**
     * Example: after setHighlighted(null) only bit 32 is set, so mask 1056 matches, safeUnbox
     * turns null into false, i becomes 8 (View.GONE) and extraView and secondaryImageView are
     * hidden, with no text or image touched.
     */
    @Override
    public void RemoteActionCompatParcelizer()
    {
        long l;
        Boolean visibleValue;
        TileListener tileListener;
        String header;
        String title;
        String imageUrl;
        Boolean highlightedValue;
        TileItem inline;
        String secondaryImage;
        String secondaryText;
        String thirdText;
        boolean flag;
        int j;
        int i = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        visibleValue = visible;
        tileListener = listener;
        header = firstText;
        title = headerText;
        imageUrl = this.imageUrl;
        highlightedValue = highlighted;
        inline = this.inline;
        secondaryImage = secondaryImageUrl;
        secondaryText = this.secondaryText;
        thirdText = this.thirdText;

        j = 0;
        // Mask 1025 is the visible bit plus full rebind; j is 0 (View.VISIBLE) for true and 8
        // (View.GONE) for false or null.
        if ((l & 1025L) != 0L) {
            flag = ViewDataBinding.safeUnbox(visibleValue);
            if ((l & 1025L) != 0L)
                l |= (!flag ? 2048L : 4096L);
            j = (!flag ? 8 : 0);
        }
        if ((l & 1056L) != 0L) {
            flag = ViewDataBinding.safeUnbox(highlightedValue);
            if ((l & 1056L) != 0L)
                l |= (!flag ? 8192L : 16384L);
            i = (!flag ? 8 : 0);
        }
        // headerText fills headerView here, while firstText (bit 4) fills titleView at the end.
        if ((l & 1032L) != 0L) {
            TextViewBindingAdapter.setText(headerView, title);
        }
        if ((l & 1040L) != 0L) {
            ViewBindingAdapters.loadImage(imageView, imageUrl, null, DrawableLoader.loadDrawable(imageView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, null);
        }
        if ((l & 1280L) != 0L) {
            TextViewBindingAdapter.setText(secondaryTextView, secondaryText);
        }
        if ((l & 1536L) != 0L) {
            TextViewBindingAdapter.setText(thirdTextView, thirdText);
        }
        // Reattached only on a full rebind, since clickListener never changes after construction.
        if ((l & 1024L) != 0L) {
            ViewBindingAdapters.setDebouncedClickListener(clickView, clickListener);
        }
        if ((l & 1056L) != 0L) {
            extraView.setVisibility(i);
            secondaryImageView.setVisibility(i);
        }
        if ((l & 1152L) != 0L) {
            ViewBindingAdapters.loadImage(secondaryImageView, secondaryImage, null, DrawableLoader.loadDrawable(secondaryImageView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, null);
        }
        if ((l & 1025L) != 0L) {
            visibleView.setVisibility(j);
        }
        if ((l & 1028L) != 0L) {
            TextViewBindingAdapter.setText(titleView, header);
        }
    }

    /**
     * Sets the flags to exactly the full-rebind bit; the bits it drops are already covered,
     * because every mask includes 1024.
     */
    @Override
    public void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            dirtyFlags = 1024L;
        }
        MediaBrowserCompatItemReceiver();
    }

    /**
     * True while any bit is set, including bits 2 and 64, which update no view.
     */
    @Override
    public boolean MediaDescriptionCompat() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the id and view, reads listener and inline at click time, and does nothing when no
     * listener is set.
     */
    @Override
    public final void notifyListener(int i, View innerView) {
        TileListener inlineEventListener = listener;
        TileItem item = inline;
        if (inlineEventListener != null) {
            inlineEventListener.onResult(item);
        }
    }

    /**
     * Returns false for every change, so no field change sets a dirty bit here.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    /**
     * Each setter runs the same steps: store the value, set its bit under the lock, notify its
     * property id, then call the inherited method. Bit 1 drives visibleView.
     */
    @Override
    public void setVisible(Boolean value) {
        visible = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(156);
        super.MediaBrowserCompatItemReceiver();
    }

    /**
     * Bit 2 matches no view mask; the listener is only read when a click arrives.
     */
    @Override
    public void setListener(TileListener value) {
        listener = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.MediaBrowserCompatItemReceiver();
    }

    /**
     * Bit 4 updates titleView, not headerView.
     */
    @Override
    public void setFirstText(String value) {
        firstText = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(103);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setHeaderText(String value) {
        headerText = value;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(39);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setImageUrl(String value) {
        imageUrl = value;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(12);
        super.MediaBrowserCompatItemReceiver();
    }

    /**
     * Bit 32 shows or hides extraView and secondaryImageView together.
     */
    @Override
    public void setHighlighted(Boolean value) {
        highlighted = value;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(142);
        super.MediaBrowserCompatItemReceiver();
    }

    /**
     * Bit 64 matches no view mask; the item is only read when a click arrives.
     */
    @Override
    public void setInline(TileItem value) {
        inline = value;
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(16);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setSecondaryImageUrl(String value) {
        secondaryImageUrl = value;
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        notifyPropertyChanged(59);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setSecondaryText(String value) {
        secondaryText = value;
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(193);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setThirdText(String value) {
        thirdText = value;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(192);
        super.MediaBrowserCompatItemReceiver();
    }
}

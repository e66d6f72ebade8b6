/*
 * Binds a tile with a header, a detail line and an image; a click anywhere on the tile hands the
 * bound item to a click handler. The five setters each store a value, set one bit in dirtyFlags,
 * notify a property id and request a rebind. executeBindings takes and clears the bits under the
 * lock and touches only views whose mask matches. The string given to setTitle is not shown as
 * text but used as the image source, loaded with a placeholder drawable.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.BindingImageView;
import app.BindingTextView;

public class ElementProcessingGiftCardBindingImpl extends TileBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 is title (image source), 2 is header, 4 is click handler, 8 is detail, 16 is item and
     * 32 is invalidate-all; the constructor first sets it to -1, then invalidateAll sets 32.
     */
    private long dirtyFlags;

    private final BindingLayout rootView;
    static {
        sViewsWithIds = null;
    }

    public ElementProcessingGiftCardBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ElementProcessingGiftCardBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BindingTextView) bindings[3], (BindingTextView) bindings[2], (BindingImageView) bindings[1]);
        dirtyFlags = -1L;

        this.rootView = (BindingLayout) bindings[0];
        this.rootView.setTag(null);

        headerView.setTag(null);
        detailView.setTag(null);
        imageView.setTag(null);

        setRootTag(root);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 32 is set, yet every mask in executeBindings (32, 34, 40, 33) contains it,
            // so a full pass rewrites the listener, both texts and the image.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setTitle(String summaryText) {
        this.summaryText = summaryText;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(69);
        super.requestRebind();
    }


    @Override
    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(TileClickHandler clickHandler) {
        // Bit 4 here and bit 16 in setItem match no mask in executeBindings; the handler and item
        // are read only at click time.
        this.clickHandler = clickHandler;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setDetailText(String detailText) {
        this.detailText = detailText;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setItem(TwoStatePreference item) {
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long listenerFlags;
        long flags;

        synchronized(this) {
            flags = this.dirtyFlags;
            // Taking and clearing the flags inside the lock lets setters called during the pass
            // queue another rebind rather than lose their bits.
            this.dirtyFlags = 0L;
        }

        String summaryText = this.summaryText;
        String headerText = this.headerText;
        TileClickHandler clickHandler = this.clickHandler;
        String detailText = this.detailText;
        TwoStatePreference item = this.item;
        // Bit 32 is set only by invalidateAll, so the root's click listener is attached on a full
        // invalidate, not after ordinary setter calls.
        listenerFlags = flags & 32L;
        boolean listenerDirty = listenerFlags != 0L;
        if (listenerDirty) {
            ViewBindingAdapters.setClickListener(this.rootView, this.clickListener);
        }

        if ((34L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.headerView, headerText);
        }

        // 40 is detail bit 8 plus 32, and the header mask 34 is bit 2 plus 32. For example, flags
        // 8 after setDetailText alone update the detail view and nothing else.
        if ((40L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.detailView, detailText);
        }

        // 33 is title bit 1 plus 32. The placeholder is fetched from resources on each such pass,
        // then loadImage gets the title string as source, the placeholder, the constant 15 and
        // nulls for the remaining arguments.
        if ((flags & 33L) != 0L) {
            Drawable placeholder = AppCompatResources.getDrawable(this.imageView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline);
            ViewBindingAdapters.loadImage(this.imageView, summaryText, null, placeholder, 15, null, null, null, null, null);
        }

    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        TileClickHandler clickHandler = this.clickHandler;
        TwoStatePreference item = this.item;
        // With no handler the click is dropped; a null item is still passed through when a handler
        // exists.
        if (clickHandler != null) {
            clickHandler.onTileClick(item);
        }

    }
    @Override
    public boolean onFieldChange(int componentId, Object current, int pressedState) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setTitle((String) variable);
        }
        else if (88 == variableId) {
            setHeaderText((String) variable);
        }
        else if (80 == variableId) {
            setClickHandler((TileClickHandler) variable);
        }
        else if (193 == variableId) {
            setDetailText((String) variable);
        }
        else if (109 == variableId) {
            setItem((TwoStatePreference) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

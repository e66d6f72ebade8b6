/*
 * Binds the 5k daily tile's message text, progress bar, day counter and item tag from four
 * variables. Each setter stores its value, raises its own dirty bit under the instance lock and
 * requests a rebind. executeBindings swaps out the bits and updates only the views whose bit, or
 * the full-rebind bit 16, is set. The list, the two shortcuts and the info button are only looked
 * up and handed to the base.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.BR;
import com.brisania.rewarded_play.R;

import o.IconButtonView;
import o.BindingComponent;

/**
 * The concrete binding of fragment_five_k_daily_tile (no file held it; written from its base and
 * the 5k daily tile that sets its variables). Bits of mDirtyFlags: 1 message, 2 progress, 4 item
 * id, 8 item tag; 16 forces every view to rebind.
 */
public class FiveKDailyTileBindingImpl extends FiveKDailyTileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings fills a nine-slot array: slot 0 is the root, slots 1 to 4 are the bound
        // views whose tags the constructor clears, and slots 5 to 8 are these ids. The constructor
        // casts the slots in exactly this order.
        sViewsWithIds.put(R.id.five_k_daily_recycler_view, 5);
        sViewsWithIds.put(R.id.five_k_daily_first_shortcut, 6);
        sViewsWithIds.put(R.id.five_k_daily_second_shortcut, 7);
        sViewsWithIds.put(R.id.five_k_daily_item_info, 8);
    }
    /**
     * All bits are set at creation, so hasPendingBindings reports true until the first pass clears
     * them.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mRoot;
    private final TextView mMessageView;
    private final TextView mItemTagView;
    private final TextView mDayView;

    public FiveKDailyTileBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private FiveKDailyTileBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[5], (ProgressBar) bindings[1], (ShortcutView) bindings[6], (ShortcutView) bindings[7], (IconButtonView) bindings[8]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.progressBar.setTag(null);
        this.mMessageView = (TextView) bindings[2];
        this.mMessageView.setTag(null);
        this.mItemTagView = (TextView) bindings[3];
        this.mItemTagView.setTag(null);
        this.mDayView = (TextView) bindings[4];
        this.mDayView.setTag(null);
        setRootTag(view);
        // Sets the flags to 16, so the first pass writes all four views, even when their values
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // itemTag has no case here, so it can only be set by calling setItemTag directly.
        if (BR.message == variableId) {
            setMessage((String) variable);
        } else if (BR.progress == variableId) {
            setProgress((Integer) variable);
        } else if (BR.itemId == variableId) {
            setItemId((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(String message) {
        this.mMessage = message;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setProgress(Integer progress) {
        this.mProgress = progress;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    public void setItemId(Integer itemId) {
        this.mItemId = itemId;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.itemId);
        super.requestRebind();
    }

    @Override
    public void setItemTag(String itemTag) {
        this.mItemTag = itemTag;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a setter that runs during the pass
        // sets fresh bits and requests its own rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 17 is message bit 1 plus full rebind 16; 18, 20 and 24 pair the progress, item id and
        // item tag bits with 16 in the same way. Example: setProgress alone leaves the flags at 2,
        // so only the 18 check passes.
        if ((dirtyFlags & 17L) != 0) {
            TextViewBindingAdapter.setText(this.mMessageView, this.mMessage);
        }
        if ((dirtyFlags & 18L) != 0) {
            // safeUnbox turns a null progress into 0, so the bar shows empty instead of failing on
            // unboxing.
            this.progressBar.setProgress(ViewDataBinding.safeUnbox(this.mProgress));
        }
        // An item id of 0 shows "1" and 6 shows "7"; a null id clears the day text.
        if ((dirtyFlags & 20L) != 0) {
            // The day of the streak, counted from 1.
            TextViewBindingAdapter.setText(this.mDayView, this.mItemId == null ? null : String.valueOf(this.mItemId + 1));
        }
        if ((dirtyFlags & 24L) != 0) {
            TextViewBindingAdapter.setText(this.mItemTagView, this.mItemTag);
        }
    }
}

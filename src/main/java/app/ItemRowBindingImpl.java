/*
 * Concrete binding for a row with an image, a clickable container and a title. Each setter records
 * its change as a bit in mDirtyFlags. RemoteActionCompatParcelizer() later takes and clears those
 * bits and updates just the views they affect. The construction path sets the full-rebind bit
 * 0x10, so the first pass also installs the click listener. Clicks reach onCallbackClick, which
 * forwards the current switch item to the current item model.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRowBindingImpl extends ItemRowBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.write sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ClickableLayout mActionView;
    private final View.OnClickListener mCallback;
    private final AppTextView mTitleView;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRowBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, Dw_(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRowBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppImageView) bindings[1]);
        mDirtyFlags = -1L;
        descriptionView.setTag(null);
        mActionView = (ClickableLayout) bindings[0];
        mActionView.setTag(null);
        mTitleView = (AppTextView) bindings[2];
        mTitleView.setTag(null);
        write(root);
        mCallback = new BindingClickListener(this, 1);
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            // 0x10 marks every binding as dirty
            mDirtyFlags = 16L;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public boolean MediaDescriptionCompat() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setItemModel(ItemViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // Bit 1 triggers no view update in RemoteActionCompatParcelizer(); itemModel is read
            // only when a click arrives.
            mDirtyFlags = (mDirtyFlags | 1L);
        }
        notifyPropertyChanged(26);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setLabelText(String labelText) {
        mLabelText = labelText;
        synchronized (this) {
            // Bit 2 falls inside mask 0x12, so flags of 0 become 2 and the next pass sets the
            // title text.
            mDirtyFlags = (mDirtyFlags | 2L);
        }
        notifyPropertyChanged(91);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setDescriptionText(String descriptionText) {
        mDescriptionText = descriptionText;
        synchronized (this) {
            mDirtyFlags = (mDirtyFlags | 4L);
        }
        notifyPropertyChanged(69);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setSwitchItem(TwoStatePreference switchItem) {
        mSwitchItem = switchItem;
        synchronized (this) {
            // Like bit 1, bit 8 updates no view; the switch item matters only at click time.
            mDirtyFlags = (mDirtyFlags | 8L);
        }
        notifyPropertyChanged(109);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setter that runs during this pass marks
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemViewModel itemModel = this.itemModel;
        String labelText = mLabelText;
        String descriptionText = mDescriptionText;
        TwoStatePreference switchItem = mSwitchItem;
        // 0x14 combines the description bit with the full-rebind bit, so the image reloads on
        // either.
        if ((0x14L & dirtyFlags) != 0L) {
            BindingAdapters.loadImage(descriptionView, descriptionText, null,
                    ResourceHelper.loadDrawable(descriptionView.getContext(),
                    com.brisania.rewarded_play.R.drawable.image_outline), 15, null, null, null, null, null);
        }
        // The listener is attached only on a full rebind, never from an individual setter's bit.
        if ((0x10L & dirtyFlags) != 0L) {
            BindingAdapters.setDebouncedClickListener(mActionView, mCallback);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(mTitleView, labelText);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // Fields are read at click time, so the latest values apply. A null item model ignores the
        // click, while a null switch item is still passed on.
        ItemViewModel item = itemModel;
        TwoStatePreference menu = mSwitchItem;
        if (item != null) {
            item.onItemClick(menu);
        }
    }

    @Override
    public boolean RemoteActionCompatParcelizer(int localFieldId, Object obj, int errorId) {
        return false;
    }
}

/*
 * Binds a text, a title and a count onto three views, and hands clicks on the shortcut label to
 * the bound message. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits and updates only the views those bits affect. The
 * message and color are read only when a click arrives.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MessageDetailsFragment extends MessagesFragment implements ProgressListener.Callback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // One bit per bound variable; 0x20 requests a full rebind.
    private long mDirtyFlags;
    private final LabelView mTextView;
    private final View.OnClickListener mCallback;

    private MessageDetailsFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IconView)bindings[0], (LabelView)bindings[1]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        this.mTextView = (LabelView)bindings[2];
        this.mTextView.setTag(null);
        this.mImageView.setTag(null);
        this.mShortcut.setTag(null);
        this.setRootTag(root);
        // Built once and handed this object, whose onClick applies the current color to the
        // current message.
        this.mCallback = new ProgressListener(this, 1);
        this.invalidateAll();
    }

    public MessageDetailsFragment(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because invalidateAll
            // leaves bit 32 set.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        super.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        super.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setColor(Integer color) {
        this.mColor = color;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        super.notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        super.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.mCount = count;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        super.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs during the
            // view updates keeps its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String text = this.mText;
        Message message = this.message;
        Integer color = this.mColor;
        String title = this.mTitle;
        Integer count = this.mCount;
        // A title change or full rebind: after setTitle("abc") only bit 8 is set, 40 & 8 = 8, so
        // the shortcut shows "ABC" and the text view and listener are left alone.
        long titleFlags = 40L & dirtyFlags;
        String upperTitle = null;
        if (titleFlags != 0L) {
            String converted = upperTitle;
            // A null title leaves upperTitle null, and null is then set as the shortcut's text.
            if (title != null) {
                converted = title.toUpperCase();
            }

            upperTitle = converted;
        }

        if ((dirtyFlags & 33L) != 0L) {
            TextViewBindingAdapter.setText(this.mTextView, text);
        }

        // mCallback is final, so it is attached only on a full rebind.
        if ((dirtyFlags & 32L) != 0L) {
            ViewBindingAdapters.setDebouncedClickListener(this.mShortcut, this.mCallback);
        }

        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.mShortcut, upperTitle);
        }

        // Count sets the shortcut's tint; bits 2 and 4 never lead to a view update here.
        if ((dirtyFlags & 48L) != 0L) {
            ViewBindingAdapters.setTextTint(this.mShortcut, count);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        Message message = this.message;
        Integer color = this.mColor;
        // With no message bound a click does nothing; a null color is passed on unchanged.
        if (message != null) {
            message.setColor(color);
        }

    }
}

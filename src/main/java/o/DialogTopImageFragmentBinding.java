/*
 * Binds four variables of dialog_top_image_fragment to its views. Each setter stores its value in
 * the field inherited from the base binding, sets its own dirty bit, reports the property change
 * and requests a pass. executeBindings then updates only the views whose bit, or the full-rebind
 * bit 0x10, is set. Clicks on the close control go through a BindingClickListener, which calls
 * back into onBindingClick; that method reads the listener at click time.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.rewarded_play.BR;

import common.DialogCloseListener;
import common.TopImageWithTextBinding;

/**
 * Binds dialog_top_image_fragment: the image loads from imageUrl, the two texts show text and
 * message, and the close control tells the listener. Dirty bits: 0x1 imageUrl, 0x2 text,
 * 0x4 message, 0x8 listener, 0x10 full rebind.
 */
public class DialogTopImageFragmentBinding extends TopImageWithTextBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, mapBindings finds the views by their binding tags alone.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    private final View rootView;
    private final ImageView imageView;
    private final TextView textView;
    private final TextView messageView;
    private final View closeView;
    private final View.OnClickListener closeClickListener;
    private long dirtyFlags = -1L;

    public DialogTopImageFragmentBinding(BindingComponent bindingComponent, View root) {
        // Five tagged views: the root (0), the image (1), the text (2), the message (3) and the
        // close control (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private DialogTopImageFragmentBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.messageView = (TextView) bindings[3];
        this.messageView.setTag(null);
        this.closeView = (View) bindings[4];
        this.closeView.setTag(null);
        setRootTag(root);
        // The 1 is the source id handed back to onBindingClick, which does not read it.
        this.closeClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids come from the generated BR class; a value of a different type from the one cast here
        // throws ClassCastException.
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        } else if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.message == variableId) {
            setMessage((String) variable);
        } else if (BR.listener == variableId) {
            setListener((DialogCloseListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that the property changed; this is
        // separate from the view rebind requested next.
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setListener(DialogCloseListener listener) {
        this.listener = listener;
        synchronized (this) {
            // The 0x8 bit is set, but no branch of executeBindings tests it, because the click
            // path reads the listener field directly.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // 0x11 = 0x1 | 0x10. For example, after setImageUrl alone the flags are 0x1, so only the
        // image reloads and both texts keep their last values.
        if ((flags & 0x11L) != 0) {
            // Only the URL is passed; the adapter's eight other arguments are all null.
            ViewBindingAdapters.bindImage(imageView, imageUrl, null, null, null, null, null, null, null, null);
        }
        if ((flags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(textView, text);
        }
        if ((flags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(messageView, message);
        }
        // The listener is attached only on a full rebind. It stays the same object afterwards, so
        // later setListener calls need no reattachment.
        if ((flags & 0x10L) != 0) {
            closeView.setOnClickListener(closeClickListener);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        // Copied to a local so the null check and the call see the same value; with no listener
        // set, the click is ignored.
        DialogCloseListener listener = this.listener;
        if (listener != null) {
            listener.onClose();
        }
    }
}

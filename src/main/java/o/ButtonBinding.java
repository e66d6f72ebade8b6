/*
 * Binds a text string and an error listener to mapped views, copying the text into the text view
 * and routing the button's clicks to the listener. Setters set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then applies only the
 * changed parts.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

public class ButtonBinding extends BindingBase implements ClickListenerImpl.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 marks a listener change, bit 2 a text change and bit 4 a full invalidation.
     */
    private long dirtyFlags = -1;
    private final LabelView label;

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShortcutView) bindings[1], (MaterialButton) bindings[2]);
        this.textView.setTag(null);
        this.label = (LabelView) bindings[0];
        this.label.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // The listener is read when a click happens, so later setListener calls need no new click
        // handler.
        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // o.BindingBase
    public void setListener(ErrorListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override // o.BindingBase
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a setter racing with this pass
            // marks bits for the next pass and none are lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ErrorListener listener = this.listener;
        String text = this.text;
        // Mask 6 covers text (2) and full invalidation (4). For example, flags of 1 from
        // setListener alone skip this, because a listener change needs no view update.
        if ((6 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        // The click handler never changes, so it is attached only on full invalidation.
        if ((dirtyFlags2 & 4) != 0) {
            ClickBindingAdapter.setClickListener(this.button, this.clickListener);
        }
    }

    @Override // o.ClickListenerImpl.Listener
    public final void onClick(int sourceId, View callbackArg0) {
        ErrorListener listener = this.listener;
        if (listener != null) {
            listener.fire();
        }
    }
}

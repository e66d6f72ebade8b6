/*
 * Binds one caption string onto a text view inside a root layout. The two setup slots hold the
 * root layout in slot 0 and the text view in slot 1. Setters and invalidateAll record work as
 * dirty bits and request a rebind. executeBindings then takes the bits, clears them and writes the
 * text when either bit is set.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import o.RootLayout;

public class CaptionBindingImpl extends CaptionBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1;
    private final RootLayout layout;

    public CaptionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private CaptionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppTextView) bindings[1]);
        this.startView.setTag(null);
        this.layout = (RootLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(view);
        // Runs last so the first binding pass sees the fully wired views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything; setCaptionText uses bit 1, and executeBindings tests
            // mask 3 so either bit applies the text.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCaptionText(String text) {
        this.captionText = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 110 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are read and zeroed under the lock before the field is read, so a setter that
            // runs after this point marks the binding dirty again and gets a later pass.
            this.dirtyFlags = 0;
        }
        String text = this.captionText;
        // Example: after only setCaptionText, flags is 1, 1 & 3 = 1, so the text is written; with
        // flags 0 nothing is touched.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.startView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (110 == variableId) {
            setCaptionText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

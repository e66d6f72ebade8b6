/*
 * Binds a list element's text and label strings onto two text views inside a root view taken from
 * the layout. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock and writes only the
 * marked values into the views. The constructor calls invalidateAll, so the first pass writes both
 * strings.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.rewarded_play.R;

public class ElementItemBinding extends AbstractElementItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the star view is found by id, into slot 3; slots 0 to 2 come from views tagged in the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ElementItemRootView mBoundView0;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.app_battle_element_item_star, 3);
    }

    public ElementItemBinding(BindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 text view, 2 label view, 3 star.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ElementItemBinding(BindingComponent bindingComponent, View root, Object[] bindings){
        // The slot casts must match the layout: 3 star, 1 text, 2 label.
        super(bindingComponent, root, 0, (StarView) bindings[3], (BoundTextView) bindings[1], (BoundTextView) bindings[2]);
        this.textView.setTag((Object) null);
        this.labelView.setTag((Object) null);
        this.mBoundView0 = (ElementItemRootView) bindings[0];
        this.mBoundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-rebind bit, which both checks in
            // executeBindings accept.
            this.mDirtyFlags = 4;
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
    public void setText(String s) {
        mText = s;
        synchronized (this) {
            this.mDirtyFlags = 1 | this.mDirtyFlags;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        mLabel = label;
        synchronized (this) {
            this.mDirtyFlags = 2 | this.mDirtyFlags;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String s;
        String label;
        long j;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them in one locked step, so a setter that
            // runs after this marks work for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        s = this.mText;
        label = mLabel;
        // bit 1 marks the text, bit 2 the label, bit 4 a full rebind
        if ((5 & j) != 0) {
            // Mask 5 takes bit 1 or 4. For example, after setText alone the flags are 1, so only
            // textView is written and labelView keeps its text.
            TextViewBindingAdapter.setText(this.textView, s);
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }
}

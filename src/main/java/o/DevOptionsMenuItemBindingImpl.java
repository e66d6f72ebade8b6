/*
 * Binds a menu line whose text view shows a label and whose clicks report the line's option key.
 * Each setter stores its value, sets one bit in dirtyFlags, notifies the property and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * those bits affect. A click on the text view reaches onBindingClick through the
 * BindingClickListener, which hands the current option key to the view model.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.BindingTextView;

public class DevOptionsMenuItemBindingImpl extends MenuLineBinding implements BindingClickListener.Listener {
    @Override
    public boolean onFieldChange(int componentId, Object current, int pressedState) {
        return false;
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.dev_options_menu_line, 2);
    }

    private final View.OnClickListener clickListener;
    /**
     * Bit 1 is viewModel, 2 is optionKey, 4 is label and 8 is invalidate-all. The field starts as
     * -1 (every bit set), and the constructor's invalidateAll narrows it to 8.
     */
    private long dirtyFlags = -1L;
    private final BindingLayout rootView;
    private final BindingTextView textView;

    public DevOptionsMenuItemBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DevOptionsMenuItemBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2]);

        this.rootView = (BindingLayout) bindings[0];
        this.rootView.setTag(null);

        this.textView = (BindingTextView) bindings[1];
        this.textView.setTag(null);

        setRootTag(root);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 8 is kept, dropping any variable bits; the label is still written, because
            // executeBindings' label mask 12 includes bit 8.
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(OnItemClickListener viewModel) {
        // No mask in executeBindings tests bit 1, so the view model is read only when a click
        // arrives; the same holds for optionKey and bit 2.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next rebind instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OnItemClickListener viewModel = this.viewModel;
        String optionKey = this.optionKey;
        String label = this.label;
        // Mask 12 is label bit 4 plus invalidate bit 8. For example, flags 4 after setLabel give
        // 12 & 4 = 4, so the text is set, while flags 1 from setViewModel alone skip it.
        if ((12L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.textView, label);
        }

        if ((flags & 8L) != 0L) {
            ViewBindingAdapters.setClickListener(this.textView, this.clickListener);
        }

    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        OnItemClickListener viewModel = this.viewModel;
        String optionKey = this.optionKey;
        // A click with no view model does nothing; a null optionKey is passed through as is.
        if (viewModel != null) {
            viewModel.onItemClick(optionKey);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id equals the one its setter notifies; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((OnItemClickListener) variable);
        }
        else if (68 == variableId) {
            setOptionKey((String) variable);
        }
        else if (187 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

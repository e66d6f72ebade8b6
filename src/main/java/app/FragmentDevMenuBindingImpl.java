/*
 * Concrete binding for the dev menu layout, which declares no variables. mapBindings walks the
 * inflated view and fills a three-slot array: the root goes to index 0 and the two id-tagged views
 * go to the indexes given in the static table. The constructor then hands those slots to the
 * parent fields. Invalidation and execution only toggle the dirty flag.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.ViewDataBinding;
import o.BindingComponent;
import o.RootLayout;

public class FragmentDevMenuBindingImpl extends FragmentDevMenuBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags = -1;
    private final RootLayout root;

    static {
        // Maps view ids to array slots for mapBindings: the list goes to slot 1 and the close
        // control to slot 2.
        sparseIntArray.put(com.brisania.rewarded_play.R.id.dev_menu_list, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.dev_menu_close, 2);
    }

    public FragmentDevMenuBindingImpl(BindingComponent dataBindingComponent, View view) {
        // The 3 is the array size, so it must exceed the largest index in the table, which is 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, sparseIntArray));
    }

    private FragmentDevMenuBindingImpl(BindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ShortcutView) objArr[2], (ExpandableListView) objArr[1]);
        // Slot 0 always holds the root view, which is kept privately because the parent has no
        // field for it.
        this.root = (RootLayout) objArr[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}

package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_my_device: the button that switches between app and device details, the container that holds them, and the progress image. No variables are bound.
 */
public class FragmentMyDeviceBinding extends app.FragmentMyDeviceBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags = -1;
    private final android.widget.LinearLayout root;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.device_button, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.fragmentContainerView4, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.my_device_progress, 3);
    }

    public FragmentMyDeviceBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, sparseIntArray));
    }

    private FragmentMyDeviceBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (com.google.android.material.button.MaterialButton) objArr[1], (androidx.fragment.app.FragmentContainerView) objArr[2], (app.BindingImageView) objArr[3]);
        this.root = (android.widget.LinearLayout) objArr[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** There is nothing to bind, so executing only clears the dirty state. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.BindingTextView;

/**
 * The views and variables of the layout that MemoryInfoBinding binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class MemoryInfoBindingBase extends ViewDataBinding {
    public final MemoryProgressBar memoryAvailabilityPb;
    public final BindingTextView memoryInfoTv;
    public final BindingTextView percentageTv;
    public final BindingTextView textView24;

    protected MemoryInfoBindingBase(Object bindingComponent, View root, int localFieldCount, MemoryProgressBar memoryAvailabilityPb, BindingTextView memoryInfoTv, BindingTextView percentageTv, BindingTextView textView24) {
        super(bindingComponent, root, localFieldCount);
        this.memoryAvailabilityPb = memoryAvailabilityPb;
        this.memoryInfoTv = memoryInfoTv;
        this.percentageTv = percentageTv;
        this.textView24 = textView24;
    }
}

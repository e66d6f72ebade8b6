package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that ChildItemBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class ChildItemBinding extends ViewDataBinding {
    public final BindableTextView childTextView;

    protected ChildItemBinding(Object bindingComponent, View root, int localFieldCount, BindableTextView childTextView) {
        super(bindingComponent, root, localFieldCount);
        this.childTextView = childTextView;
    }
}

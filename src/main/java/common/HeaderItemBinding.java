package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that HeaderItemBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {
    public final BindableTextView headerTextView;

    protected HeaderItemBinding(Object bindingComponent, View root, int localFieldCount, BindableTextView headerTextView) {
        super(bindingComponent, root, localFieldCount);
        this.headerTextView = headerTextView;
    }
}

package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that SingleTextBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
    public final AppTextView shortcut;

    protected SingleTextBinding(Object bindingComponent, View root, int localFieldCount, AppTextView shortcut) {
        super(bindingComponent, root, localFieldCount);
        this.shortcut = shortcut;
    }
}

package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that RootLayoutBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class RootLayoutBinding extends ViewDataBinding {

    protected RootLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }
}

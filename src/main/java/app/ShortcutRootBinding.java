package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that ShortcutRootBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class ShortcutRootBinding extends ViewDataBinding {
    public final ShortcutView shortcut;

    protected ShortcutRootBinding(Object bindingComponent, View root, int localFieldCount, ShortcutView shortcut) {
        super(bindingComponent, root, localFieldCount);
        this.shortcut = shortcut;
    }
}

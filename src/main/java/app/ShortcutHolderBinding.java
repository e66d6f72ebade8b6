/*
 * Abstract binding that stores the single ShortcutView supplied by its subclass in the public
 * shortcut field.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShortcutHolderBinding extends ViewDataBinding {
    public final ShortcutView shortcut;

    protected ShortcutHolderBinding(Object obj, View view, int i, ShortcutView shortcut2) {
        super(obj, view, i);
        this.shortcut = shortcut2;
    }
}

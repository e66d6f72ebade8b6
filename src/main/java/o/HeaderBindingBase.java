package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.AppTextView;

/**
 * The views and variables of the layout that HeaderBinding binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {
    public final AppTextView menuSectionHeader;

    protected HeaderBindingBase(Object bindingComponent, View root, int localFieldCount, AppTextView menuSectionHeader) {
        super(bindingComponent, root, localFieldCount);
        this.menuSectionHeader = menuSectionHeader;
    }
}

/*
 * Data-binding class for the dialog_cheer layout that holds one theme binding and two shortcut
 * bindings.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCheerBinding extends ViewDataBinding {

    /**
     * Stores the included bindings passed in by the subclass; obj, view and i go unchanged to
     * ViewDataBinding.
     */
    protected DialogCheerBinding(Object obj, View view, int i, ThemeBinding theme, ShortcutBinding start, ShortcutBinding stop) {
        super(obj, view, i);
        themeResId = theme;
        startShortcut = start;
        stopShortcut = stop;
    }

    /**
     * Delegates to the four-argument overload, using BindingComponents.getDefault() as the binding
     * component.
     */
    public static DialogCheerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, BindingComponents.getDefault());
    }

    @Deprecated
    public static DialogCheerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object obj) {
        // The ViewDataBinding that inflateInternal returns is cast to this type; attachToParent
        // decides whether the inflated view joins parent.
        return (DialogCheerBinding)ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.dialog_cheer, parent, attachToParent, obj);
    }

    public final ThemeBinding themeResId;
    public final ShortcutBinding startShortcut;
    public final ShortcutBinding stopShortcut;
}

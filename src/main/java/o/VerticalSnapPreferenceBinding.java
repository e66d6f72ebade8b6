/*
 * Data-binding base that exposes the layout's ShortcutView as a public field and passes its other
 * constructor arguments to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.ShortcutView;

public abstract class VerticalSnapPreferenceBinding extends ViewDataBinding {
    public final ShortcutView shortcut;

    protected VerticalSnapPreferenceBinding(Object obj, View view, int i, ShortcutView shortcut) {
        super(obj, view, i);
        this.shortcut = shortcut;
    }
}

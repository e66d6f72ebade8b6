/*
 * Data-binding base class for a layout, holding the two bound child views it exposes and passing
 * the component, root view and local field count to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.ShortcutLayout;

public abstract class ContentBinding extends ViewDataBinding {

    public final ShortcutLayout shortcut;

    public final ActionBarLayout actionBarHideOffset;

    protected ContentBinding(Object mBindingComponent, View mRoot, int mLocalFieldCount, ShortcutLayout shortcut, ActionBarLayout actionBarHideOffset) {
        super(mBindingComponent, mRoot, mLocalFieldCount);
        this.shortcut = shortcut;
        this.actionBarHideOffset = actionBarHideOffset;
    }
}

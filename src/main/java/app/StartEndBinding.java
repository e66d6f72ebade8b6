/*
 * Abstract binding base that exposes a start button, an end button and their container view. The
 * constructor passes the component, root view and local field count to ViewDataBinding and stores
 * the three views in argument order: start, end, container.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import o.ButtonView;

public abstract class StartEndBinding extends ViewDataBinding {
    public final View container;
    public final ButtonView endView;
    public final ButtonView startView;

    protected StartEndBinding(Object bindingComponent, View view, int localFieldCount, ButtonView startView, ButtonView endView, View container) {
        super(bindingComponent, view, localFieldCount);
        this.startView = startView;
        this.endView = endView;
        this.container = container;
    }
}

/*
 * Abstract factory that turns a layout id plus either one root view or an array of root views into
 * a data-binding object.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class BindingCreator {
    public abstract ViewDataBinding createBinding(BindingComponent component, View views[], int layoutId);

    public abstract ViewDataBinding createBinding(BindingComponent component, View view, int layoutId);

    /**
     * Defaults to an empty list, so a factory has no nested factories unless a subclass overrides
     * this.
     */
    public List<BindingCreator> getSubFactories() {
        return Collections.emptyList();
    }
}

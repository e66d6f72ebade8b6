/*
 * Abstract binding base that carries two final LabelWidget references, label and value, set beside
 * the arguments forwarded to ViewDataBinding.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {

    public final LabelWidget labelView;
    public final LabelWidget valueView;

    protected LabelValueBinding(Object component, View view, int localFieldCount,
                                 LabelWidget labelView, LabelWidget valueView) {
        super(component, view, localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }
}

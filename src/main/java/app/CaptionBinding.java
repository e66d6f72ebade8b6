package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that CaptionBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class CaptionBinding extends ViewDataBinding {
    public final AppTextView startView;
    protected String captionText;

    protected CaptionBinding(Object bindingComponent, View root, int localFieldCount, AppTextView startView) {
        super(bindingComponent, root, localFieldCount);
        this.startView = startView;
    }

    public abstract void setCaptionText(String text);
}

package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that FiveKStarRowBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class FiveKStarRowBinding extends ViewDataBinding {
    public final AppTextView secondaryTextView;
    public final AppCheckBox fiveKStar;
    public final AppTextView primaryTextView;
    protected Boolean flag;
    protected String primaryText;
    protected String secondaryText;

    protected FiveKStarRowBinding(Object bindingComponent, View root, int localFieldCount, AppTextView secondaryTextView, AppCheckBox fiveKStar, AppTextView primaryTextView) {
        super(bindingComponent, root, localFieldCount);
        this.secondaryTextView = secondaryTextView;
        this.fiveKStar = fiveKStar;
        this.primaryTextView = primaryTextView;
    }

    public abstract void setFlag(Boolean bool);

    public abstract void setPrimaryText(String str);

    public abstract void setSecondaryText(String str);
}

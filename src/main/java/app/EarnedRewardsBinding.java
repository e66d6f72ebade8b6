package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that EarnedRewardsBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class EarnedRewardsBinding extends ViewDataBinding {
    public final AppImageView earnedRewardsEmptyMagnifyingGlass;
    public final AppButton emptyStateButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected CharSequence buttonText;
    protected Boolean isEmpty;

    protected EarnedRewardsBinding(Object bindingComponent, View root, int localFieldCount, AppImageView earnedRewardsEmptyMagnifyingGlass, AppButton emptyStateButton, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.earnedRewardsEmptyMagnifyingGlass = earnedRewardsEmptyMagnifyingGlass;
        this.emptyStateButton = emptyStateButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setButtonText(CharSequence charSequence);

    public abstract void setIsEmpty(Boolean bool);
}

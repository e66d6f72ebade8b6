/*
 * Holds the rewards screen's views as final fields, set once by the concrete binding's
 * constructor, and leaves the empty and error flags to subclass setters. The constructor passes
 * the binding component, the root and localFieldCount, the number of observed fields, to
 * ViewDataBinding, then stores each view in the order given.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that RewardsFragmentBinding binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class RewardsFragmentBindingBase extends ViewDataBinding {
    public final androidx.fragment.app.FragmentContainerView emptyStateView;
    public final StatusLayout errorStateView;
    public final ButtonView fragmentRewardEmptyView;
    public final TopContainerLayout fragmentRewardTopContainer;
    public final androidx.fragment.app.FragmentContainerView fragmentRewardsListContainer;
    public final androidx.fragment.app.FragmentContainerView fragmentRewardsTileContainer;
    /**
     * These are boxed Booleans, so each starts as null until a value is set.
     */
    protected Boolean emptyState;
    protected Boolean errorState;

    protected RewardsFragmentBindingBase(Object bindingComponent, View root, int localFieldCount, androidx.fragment.app.FragmentContainerView emptyStateView, StatusLayout errorStateView, ButtonView fragmentRewardEmptyView, TopContainerLayout fragmentRewardTopContainer, androidx.fragment.app.FragmentContainerView fragmentRewardsListContainer, androidx.fragment.app.FragmentContainerView fragmentRewardsTileContainer) {
        super(bindingComponent, root, localFieldCount);
        this.emptyStateView = emptyStateView;
        this.errorStateView = errorStateView;
        this.fragmentRewardEmptyView = fragmentRewardEmptyView;
        this.fragmentRewardTopContainer = fragmentRewardTopContainer;
        this.fragmentRewardsListContainer = fragmentRewardsListContainer;
        this.fragmentRewardsTileContainer = fragmentRewardsTileContainer;
    }

    /**
     * The concrete binding implements this; because the argument is a Boolean, null can be passed.
     */
    public abstract void setEmpty(Boolean isEmpty);

    public abstract void setError(Boolean isError);
}

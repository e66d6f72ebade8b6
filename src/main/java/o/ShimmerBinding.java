package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that ShimmerBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class ShimmerBinding extends ViewDataBinding {
    public final ButtonView elementLargeShimmerButton;
    public final ContainerLayout shimmerContainer;
    public final ButtonView elementLargeShimmerImage;

    protected ShimmerBinding(Object bindingComponent, View root, int localFieldCount, ButtonView elementLargeShimmerButton, ContainerLayout shimmerContainer, ButtonView elementLargeShimmerImage) {
        super(bindingComponent, root, localFieldCount);
        this.elementLargeShimmerButton = elementLargeShimmerButton;
        this.shimmerContainer = shimmerContainer;
        this.elementLargeShimmerImage = elementLargeShimmerImage;
    }
}

/*
 * Binds a shimmer placeholder whose container holds three copies of the
 * element_past_reward_shimmer layout. The parent has no expressions or observed fields of its own,
 * so its dirty flag only records that a pass is due. Invalidation, pending checks, the lifecycle
 * owner and binding passes are each forwarded to the three included bindings in the same order.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brisania.rewarded_play.R;

public class PastRewardsShimmerBindingImpl extends PastRewardsShimmerBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1;
    private final ShimmerContainerLayout shimmerContainer;
    private final ElementPastRewardShimmerBinding firstShimmer;
    private final ElementPastRewardShimmerBinding secondShimmer;
    private final ElementPastRewardShimmerBinding thirdShimmer;

    static {
        // Five slots: the root at 0, the container at 1, and the three includes at 2 to 4, all
        // placed inside slot 1.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = layouts;
        layouts.setIncludes(1, new String[]{"element_past_reward_shimmer", "element_past_reward_shimmer", "element_past_reward_shimmer"}, new int[]{2, 3, 4}, new int[]{R.layout.element_past_reward_shimmer, R.layout.element_past_reward_shimmer, R.layout.element_past_reward_shimmer});
    }

    public PastRewardsShimmerBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private PastRewardsShimmerBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        // 0 means there are no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0, (ShimmerRootLayout) objArr[0]);
        ShimmerContainerLayout container = (ShimmerContainerLayout) objArr[1];
        this.shimmerContainer = container;
        container.setTag(null);
        ElementPastRewardShimmerBinding shimmer = (ElementPastRewardShimmerBinding) objArr[2];
        this.firstShimmer = shimmer;
        // Registers each included binding as contained, so its rebind requests are routed through
        // this parent.
        setContainedBinding(shimmer);
        ElementPastRewardShimmerBinding shimmer2 = (ElementPastRewardShimmerBinding) objArr[3];
        this.secondShimmer = shimmer2;
        setContainedBinding(shimmer2);
        ElementPastRewardShimmerBinding shimmer3 = (ElementPastRewardShimmerBinding) objArr[4];
        this.thirdShimmer = shimmer3;
        setContainedBinding(shimmer3);
        this.content.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The children are invalidated too, so one full pass refreshes all three placeholders.
        this.firstShimmer.invalidateAll();
        this.secondShimmer.invalidateAll();
        this.thirdShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the parent report pending even when the parent's own
        // flag is clear.
        if (this.firstShimmer.hasPendingBindings() || this.secondShimmer.hasPendingBindings() || this.thirdShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any lifecycle-aware data in them follows this
        // binding.
        this.firstShimmer.setLifecycleOwner(lifecycleOwner);
        this.secondShimmer.setLifecycleOwner(lifecycleOwner);
        this.thirdShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this parent's pass.
        executeBindingsOn(this.firstShimmer);
        executeBindingsOn(this.secondShimmer);
        executeBindingsOn(this.thirdShimmer);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that RewardBigImageBinding binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class RewardBigImageBindingBase extends ViewDataBinding {
    public final ButtonView rewardBigContainer;
    public final ButtonView rewardBigImageContainer;
    public final View rewardBigImageGuide;

    protected RewardBigImageBindingBase(Object bindingComponent, View root, int localFieldCount, ButtonView rewardBigContainer, ButtonView rewardBigImageContainer, View rewardBigImageGuide) {
        super(bindingComponent, root, localFieldCount);
        this.rewardBigContainer = rewardBigContainer;
        this.rewardBigImageContainer = rewardBigImageContainer;
        this.rewardBigImageGuide = rewardBigImageGuide;
    }
}

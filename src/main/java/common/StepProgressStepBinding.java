package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.ContainerLayout;
import o.IconImageView;

/**
 * The views and variables of the layout that StepProgressStepBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class StepProgressStepBinding extends ViewDataBinding {
    public final IconImageView stepProgressStepCircle;
    public final ContainerLayout stepProgressStepCircleContainer;
    public final IconImageView indicatorView;
    protected String labelText;
    protected Boolean enabledFlag;

    protected StepProgressStepBinding(Object bindingComponent, View root, int localFieldCount, IconImageView stepProgressStepCircle, ContainerLayout stepProgressStepCircleContainer, IconImageView indicatorView) {
        super(bindingComponent, root, localFieldCount);
        this.stepProgressStepCircle = stepProgressStepCircle;
        this.stepProgressStepCircleContainer = stepProgressStepCircleContainer;
        this.indicatorView = indicatorView;
    }

    public abstract void setLabelText(String labelText);

    public abstract void setEnabledFlag(Boolean enabledFlag);
}

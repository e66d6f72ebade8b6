package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.LabelView;

/**
 * The views and variables of the layout that TrialBonusBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class TrialBonusBinding extends ViewDataBinding {
    public final LabelView trialBonusMessage;
    public final HeadingView trialBonusTitle;

    protected TrialBonusBinding(Object bindingComponent, View root, int localFieldCount, LabelView trialBonusMessage, HeadingView trialBonusTitle) {
        super(bindingComponent, root, localFieldCount);
        this.trialBonusMessage = trialBonusMessage;
        this.trialBonusTitle = trialBonusTitle;
    }
}

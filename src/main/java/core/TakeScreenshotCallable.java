package core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.StyledTextView;

/**
 * The views and variables of the layout that DevSwitchesBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class TakeScreenshotCallable extends ViewDataBinding {
    public final DevSwitch appBattleAgDevSwitch;
    public final DevSwitch dataWithSurveysAgDevSwitch;
    public final DevSwitch dataWithoutSurveysAgDevSwitch;
    public final StyledTextView textView11;

    protected TakeScreenshotCallable(Object bindingComponent, View root, int localFieldCount, DevSwitch appBattleAgDevSwitch, DevSwitch dataWithSurveysAgDevSwitch, DevSwitch dataWithoutSurveysAgDevSwitch, StyledTextView textView11) {
        super(bindingComponent, root, localFieldCount);
        this.appBattleAgDevSwitch = appBattleAgDevSwitch;
        this.dataWithSurveysAgDevSwitch = dataWithSurveysAgDevSwitch;
        this.dataWithoutSurveysAgDevSwitch = dataWithoutSurveysAgDevSwitch;
        this.textView11 = textView11;
    }
}

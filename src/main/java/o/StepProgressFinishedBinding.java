/*
 * Abstract data binding for the step_progress_finished layout. It holds the step circle, container
 * and badge views and the title and stepVisible variables, and it inflates the layout through
 * ViewDataBinding.inflateInternal. The subclass supplies the setters and the code that copies the
 * variables into the views.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public abstract class StepProgressFinishedBinding extends ViewDataBinding {

    @NonNull
    public final StepView stepCircle;

    @NonNull
    public final ContainerView stepContainer;

    @NonNull
    public final StepView stepBadge;

    /**
     * These are protected so that the subclass's setters can store values here and its
     * executeBindings can read them.
     */
    protected String title;
    protected Boolean stepVisible;

    /**
     * _localFieldCount is the number of observables the subclass may register; the implementation
     * passes 0.
     */
    protected StepProgressFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         StepView stepCircle, ContainerView stepContainer, StepView stepBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepCircle = stepCircle;
        this.stepContainer = stepContainer;
        this.stepBadge = stepBadge;
    }

    @NonNull
    public static StepProgressFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StepProgressFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root, which may be null; the
        // cast assumes the binding created for this layout is this type.
        return (StepProgressFinishedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.step_progress_finished, root, attachToRoot, bindingComponent);
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * A null value is allowed; the implementation unboxes it as false.
     */
    public abstract void setStepVisible(@Nullable Boolean stepVisible);

}

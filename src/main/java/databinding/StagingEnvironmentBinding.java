/*
 * Declares the six switches of the staging environment screen; the data binding library builds the
 * concrete binding from the layout and fills them through the constructor. Both inflate overloads
 * end in inflateInternal, and the shorter one supplies the default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the six switches of fragment_staging_environment, one per backend base URL, filled in by
 * StagingEnvironmentBindingImpl from its slot array.
 */
public abstract class StagingEnvironmentBinding extends ViewDataBinding {
    public final Switch primaryApiSwitch;
    public final Switch engageSwitch;
    public final Switch eventsSwitch;
    public final Switch surveysSwitch;
    public final Switch messagingSwitch;
    public final Switch platformApiSwitch;

    /**
     * StagingEnvironmentBindingImpl passes a localFieldCount of 0, as it observes nothing.
     */
    protected StagingEnvironmentBinding(Object bindingComponent, View root, int localFieldCount, Switch primaryApiSwitch, Switch engageSwitch, Switch eventsSwitch, Switch surveysSwitch, Switch messagingSwitch, Switch platformApiSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.primaryApiSwitch = primaryApiSwitch;
        this.engageSwitch = engageSwitch;
        this.eventsSwitch = eventsSwitch;
        this.surveysSwitch = surveysSwitch;
        this.messagingSwitch = messagingSwitch;
        this.platformApiSwitch = platformApiSwitch;
    }

    public static StagingEnvironmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component explicitly; the cast relies on the library returning a binding of this
     * type for this layout.
     */
    @Deprecated
    public static StagingEnvironmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (StagingEnvironmentBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_staging_environment, root, attachToRoot, component);
    }
}

package o;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** The binding component that a binding's inflate and bind use when the caller gives none. */
public class BindingDefaults {
    protected BindingDefaults() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return DataBindingUtil.getDefaultComponent();
    }

    public static DataBindingComponent defaultComponent() {
        return DataBindingUtil.getDefaultComponent();
    }
}

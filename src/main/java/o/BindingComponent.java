package o;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** The binding component as the bindings' constructors take it. */
public interface BindingComponent extends DataBindingComponent {
    static DataBindingComponent getDefaultComponent() {
        return DataBindingUtil.getDefaultComponent();
    }
}

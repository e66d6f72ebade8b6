package o;

import androidx.databinding.DataBindingComponent;

/** The binding component as some bindings' constructors take it. */
public interface ParentRect extends DataBindingComponent {
}

package o;

/** The default binding component of BindingDefaults under the name some bindings ask it by. */
public final class DataBindingDefaults extends BindingDefaults {
    private DataBindingDefaults() {
    }
}

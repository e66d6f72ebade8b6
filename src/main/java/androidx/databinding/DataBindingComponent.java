package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler generates this interface with a getter
 * for each binding adapter that is an instance method; every adapter of this app is static, so it
 * declares none. ViewDataBinding, DataBindingUtil and the bindings pass it through.
 */
public interface DataBindingComponent {
}

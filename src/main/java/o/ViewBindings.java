package o;

/** The adapters of ViewBindingAdapters under the name some bindings call them by. */
public final class ViewBindings extends ViewBindingAdapters {
    private ViewBindings() {
    }
}

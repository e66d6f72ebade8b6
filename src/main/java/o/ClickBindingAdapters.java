package o;

/** The adapters of ViewBindingAdapters under the name some bindings call them by. */
public final class ClickBindingAdapters extends ViewBindingAdapters {
    private ClickBindingAdapters() {
    }
}

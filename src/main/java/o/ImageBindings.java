package o;

/** The adapters of ViewBindingAdapters under the name some bindings call them by. */
public final class ImageBindings extends ViewBindingAdapters {
    private ImageBindings() {
    }
}

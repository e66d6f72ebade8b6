package o;

/** The text adapters of TextBindingAdapter under the name some bindings call them by. */
public final class TextBindingAdapters extends TextBindingAdapter {
    private TextBindingAdapters() {
    }
}

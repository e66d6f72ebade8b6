package o;

/** The text adapters of TextBindingAdapter under the name some bindings call them by. */
public final class TextViewBindings extends TextBindingAdapter {
    private TextViewBindings() {
    }
}

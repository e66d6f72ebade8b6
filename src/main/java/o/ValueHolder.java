package o;

import androidx.databinding.ObservableField;

/** An observable value that bindings register to; setting a different value rebinds them. */
public class ValueHolder<T> extends ObservableField<T> {
    public ValueHolder() {
    }

    public ValueHolder(T value) {
        super(value);
    }
}

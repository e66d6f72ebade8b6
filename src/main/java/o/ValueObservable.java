package o;

import androidx.databinding.ObservableField;

/** An observable value that bindings register to; setting a different value rebinds them. */
public class ValueObservable<T> extends ObservableField<T> {
    public ValueObservable() {
    }

    public ValueObservable(T value) {
        super(value);
    }
}

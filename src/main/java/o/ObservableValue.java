package o;

import androidx.databinding.ObservableField;

/** An observable value that bindings register to; setting a different value rebinds them. */
public class ObservableValue<T> extends ObservableField<T> {
    public ObservableValue() {
    }

    public ObservableValue(T value) {
        super(value);
    }
}

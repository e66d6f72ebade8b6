package o;

import androidx.databinding.ObservableField;

/** An observable value that bindings register to; setting a different value rebinds them. */
public class LiveValue<T> extends ObservableField<T> {
    public LiveValue() {
    }

    public LiveValue(T value) {
        super(value);
    }
}

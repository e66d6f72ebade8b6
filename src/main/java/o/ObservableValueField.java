package o;

import androidx.databinding.ObservableField;

/** An observable value that bindings register to; setting a different value rebinds them. */
public class ObservableValueField<T> extends ObservableField<T> {
    public ObservableValueField() {
    }

    public ObservableValueField(T value) {
        super(value);
    }
}

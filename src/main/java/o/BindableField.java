package o;

import androidx.databinding.ObservableField;

/** An observable value that bindings register to; setting a different value rebinds them. */
public class BindableField<T> extends ObservableField<T> {
    public BindableField() {
    }

    public BindableField(T value) {
        super(value);
    }
}

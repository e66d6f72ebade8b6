package o;

import androidx.databinding.ObservableField;

/** An observable value that bindings register to; setting a different value rebinds them. */
public class ObservableHolder<T> extends ObservableField<T> {
    public ObservableHolder() {
    }

    public ObservableHolder(T value) {
        super(value);
    }
}

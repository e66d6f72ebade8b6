package o;

import androidx.databinding.ObservableBoolean;

/** An observable true/false that bindings register to; changing it rebinds them. */
public class BooleanObservable extends ObservableBoolean {
    public BooleanObservable() {
    }

    public BooleanObservable(boolean value) {
        super(value);
    }
}

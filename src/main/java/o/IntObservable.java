package o;

import androidx.databinding.ObservableInt;

/** An observable number that bindings register to; changing it rebinds them. */
public class IntObservable extends ObservableInt {
    public IntObservable() {
    }

    public IntObservable(int value) {
        super(value);
    }
}

package o;

import androidx.databinding.ObservableBoolean;

/** An observable true/false that bindings register to; changing it rebinds them. */
public class ObservableFlag extends ObservableBoolean {
    public ObservableFlag() {
    }

    public ObservableFlag(boolean value) {
        super(value);
    }
}

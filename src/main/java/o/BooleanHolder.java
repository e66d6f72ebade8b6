package o;

import androidx.databinding.ObservableBoolean;

/** An observable true/false that bindings register to; changing it rebinds them. */
public class BooleanHolder extends ObservableBoolean {
    public BooleanHolder() {
    }

    public BooleanHolder(boolean value) {
        super(value);
    }
}

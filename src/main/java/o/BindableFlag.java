package o;

import androidx.databinding.ObservableBoolean;

/** An observable true/false that bindings register to; changing it rebinds them. */
public class BindableFlag extends ObservableBoolean {
    public BindableFlag() {
    }

    public BindableFlag(boolean value) {
        super(value);
    }
}

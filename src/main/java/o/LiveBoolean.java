package o;

import androidx.databinding.ObservableBoolean;

/** An observable true/false that bindings register to; changing it rebinds them. */
public class LiveBoolean extends ObservableBoolean {
    public LiveBoolean() {
    }

    public LiveBoolean(boolean value) {
        super(value);
    }
}

/*
 * Abstract binding that keeps the LockModeView passed to its constructor in the public lockMode
 * field.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LockModeViewBinding extends ViewDataBinding {
    public final LockModeView lockMode;

    protected LockModeViewBinding(Object obj, View view, int i, LockModeView colorLockMode) {
        super(obj, view, i);
        this.lockMode = colorLockMode;
    }
}

package o;

import android.os.Parcelable;

/**
 * Saves and restores state as a {@link Parcelable}.
 */
public interface StateHolder {
    void restoreState(Parcelable state);

    /**
     * Returns the state that is later handed back to restoreState.
     */
    Parcelable saveState();
}

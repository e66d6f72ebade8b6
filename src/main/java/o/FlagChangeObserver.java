/*
 * Sets the shared FlagState.sChanged flag whenever notified; super is given null, not the Handler
 * argument.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class FlagChangeObserver extends ContentObserver {
    FlagChangeObserver(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        FlagState.sChanged.set(true);
    }
}

/*
 * ResultReceiver that ignores the result code and data and, on each delivery, calls the callback's
 * RemoteActionCompatParcelizer with null.
 */
package o;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

final class setDrawLeftInsetForeground extends ResultReceiver {
    final getClientVersion callback;

    /**
     * super(handler) makes results arrive on that handler's thread.
     */
    setDrawLeftInsetForeground(setDrawBottomInsetForeground owner, Handler handler, getClientVersion callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        this.callback.RemoteActionCompatParcelizer(null);
    }
}

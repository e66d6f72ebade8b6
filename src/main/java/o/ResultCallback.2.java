/*
 * Abstract callback that carries a status code and optional extras for a ClientConnection and
 * turns them into a ConnectionResult on success. Subclasses supply the connection check and the
 * send step, and onFailure does nothing.
 */
package o;

import android.app.PendingIntent;
import android.os.Bundle;

abstract class ResultCallback extends CallbackBase {
    final ClientConnection client;
    public final Bundle extras;
    public final int statusCode;

    protected abstract boolean isConnected();

    protected abstract void send(ConnectionResult connectionResult);

    protected ResultCallback(ClientConnection clientConnection, int statusCode, Bundle extras) {
        super(clientConnection, true);
        this.client = clientConnection;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    @Override // o.CallbackBase
    protected final void onSuccess(Object obj) {
        int i = this.statusCode;
        // With a zero status and isConnected returning true, nothing is sent and the client state
        // is left unchanged.
        if (i != 0) {
            ClientConnection.setState(this.client, 1, null);
            Bundle bundle = this.extras;
            // A non-zero code is passed through with the "pendingIntent" parcelable from extras,
            // or with null when extras is null.
            send(new ConnectionResult(i, bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null));
        } else if (!isConnected()) {
            ClientConnection.setState(this.client, 1, null);
            // Zero status but no connection: state 1 is set and result code 8 is sent.
            send(new ConnectionResult(8, null));
        }
    }

    @Override // o.CallbackBase
    protected final void onFailure() {
    }
}

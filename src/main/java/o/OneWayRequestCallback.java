/*
 * Result holder for a request that expects only an acknowledgement and no payload.
 */
package o;

import android.os.Bundle;

final class OneWayRequestCallback extends ResultHolder<Void> {
    OneWayRequestCallback(int requestId, int requestType, Bundle bundle) {
        super(requestId, 2, bundle);
    }

    @Override
    final void handleResponse(Bundle bundle) {
        // A missing "ack" key counts as false, so the request fails with error code 4.
        if (bundle.getBoolean("ack", false)) {
            setResult(null);
            return;
        }
        setException(new com.google.android.gms.cloudmessaging.zzq(4, "Invalid response to one way request", null));
    }

    @Override
    final boolean requiresAck() {
        return true;
    }
}

/*
 * When run, tries to fail the RPC client with an IOException marked TIMEOUT, and logs a warning
 * only if that attempt took effect.
 */
package o;

import android.util.Log;

import java.io.IOException;

public final class findContentValueSerializer implements Runnable {
    public final getClientVersion client;

    public findContentValueSerializer(getClientVersion getclientversion) {
        this.client = getclientversion;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Logs only when trySetException returns true.
        if (this.client.trySetException(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}

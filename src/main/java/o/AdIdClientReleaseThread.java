/*
 * Starts a watchdog thread on construction that waits on finishedLatch for up to timeoutMillis.
 * Unless another thread counts the latch down first, it calls zza on the client, provided that
 * client is still reachable, and then sets released.
 */
package o;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdIdClientReleaseThread extends Thread {
    public final CountDownLatch finishedLatch;
    private final WeakReference<AdvertisingIdClient> clientRef;
    private final long timeoutMillis;
    public boolean released;

    public AdIdClientReleaseThread(AdvertisingIdClient advertisingIdClient, long timeoutMillis) {
        // The client is held weakly, so this thread never keeps it alive. If the client has been
        // collected, nothing is called and released stays false.
        this.clientRef = new WeakReference<>(advertisingIdClient);
        this.timeoutMillis = timeoutMillis;
        this.finishedLatch = new CountDownLatch(1);
        this.released = false;
        // start() comes last so the new thread sees every field already assigned. Counting
        // finishedLatch down before the timeout makes run exit without calling zza.
        start();
    }

    private final void releaseClient() {
        AdvertisingIdClient advertisingIdClient = this.clientRef.get();
        if (advertisingIdClient != null) {
            advertisingIdClient.zza();
            this.released = true;
        }
    }

    @Override
    public final void run() {
        try {
            // The client is released when the latch times out or the wait is interrupted.
            if (!this.finishedLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                releaseClient();
            }
        } catch (InterruptedException e) {
            releaseClient();
        }
    }
}

package o;

import java.util.Set;

/**
 * Collects connection results per client key and completes the task once all
 * expected results have arrived.
 */
public final class AvailabilityTracker {

    private TaskSource source;
    private ResultMap messages;
    private ResultMap results;
    private boolean hasFailure;
    private int pending;

    public final Set getKeys() {
        return results.keySet();
    }

    public final void onResult(ClientKey key, ConnectionStatus connectionResult, String message) {
        // A repeated key overwrites its entries but still decrements pending.
        results.put(key, connectionResult);
        this.messages.put(key, message);
        this.pending = this.pending - 1;
        if (!connectionResult.isSuccess()) {
            hasFailure = true;
        }
        // The task completes only when pending reaches exactly zero. If any result failed, it
        // fails with the whole result map; otherwise it receives the messages map.
        if (this.pending != 0) {
            return;
        }
        if (hasFailure) {
            ResultMap resultMap = results;
            source.setException(new com.google.android.gms.common.api.AvailabilityException(resultMap));
            return;
        }
        this.source.setResult(this.messages);
    }

}

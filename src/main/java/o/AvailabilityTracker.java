/*
 * Gathers one connection result per client key and settles a task source. When the pending count
 * reaches zero, it fails with an AvailabilityException holding every result if any result failed;
 * otherwise it succeeds with the per-key messages.
 */
package o;

import java.util.Set;

/**
 * Collects connection results per client key and completes the task once all
 * expected results have arrived.
 */
public final class AvailabilityTracker {

    private TaskSource source = new TaskSource();
    private ResultMap messages = new ResultMap();
    private ResultMap results = new ResultMap();
    private boolean hasFailure;
    private int pending;

    /** Expects one result for each distinct key. */
    public AvailabilityTracker(Iterable<ClientKey> keys) {
        for (ClientKey key : keys) {
            results.put(key, null);
        }
        // The map collapses repeated keys, so keys A, A, B give a pending count of 2.
        this.pending = results.keySet().size();
    }

    public final Set getKeys() {
        return results.keySet();
    }

    public final void onResult(ClientKey key, ConnectionStatus connectionResult, String message) {
        results.put(key, connectionResult);
        this.messages.put(key, message);
        // The count drops on every call, including a second result for a key already reported.
        this.pending = this.pending - 1;
        if (!connectionResult.isSuccess()) {
            // Once set, the failure flag stays set, so a single failed key fails the whole task.
            hasFailure = true;
        }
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

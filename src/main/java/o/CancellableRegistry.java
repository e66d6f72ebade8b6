/*
 * Keeps one RegistryEntry per id, created on first read and given the shared cancellation queue
 * and the current cancelled flag. Map access is guarded by the registry's monitor, but the flag is
 * set without it.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class CancellableRegistry implements EntryFactory {
    boolean cancelled = false;
    final Map<String, RegistryEntry> entries = new HashMap<>();
    final LinkedBlockingQueue<QueuedEvent> cancellationQueue = new LinkedBlockingQueue<>();

    @Override
    public NamedEntry read(String id) {
        synchronized (this) {
            RegistryEntry existing = entries.get(id);
            if (existing == null) {
                // cancelled is passed by value, so a later markCancelled does not change what
                // existing entries were given.
                existing = new RegistryEntry(id, cancellationQueue, cancelled);
                entries.put(id, existing);
            }
            return existing;
        }
    }

    public synchronized List<RegistryEntry> snapshot() {
        return new ArrayList<>(entries.values());
    }

    public LinkedBlockingQueue<QueuedEvent> getCancellationQueue() {
        return cancellationQueue;
    }

    public void markCancelled() {
        this.cancelled = true;
    }

    /**
     * cancelled is left as it is, so entries created after a reset still receive true once
     * markCancelled has run.
     */
    public synchronized void reset() {
        entries.clear();
        cancellationQueue.clear();
    }
}

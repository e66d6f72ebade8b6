/*
 * Completion sets the completed flag after StateChecks.verify() passes, then calls onComplete on
 * each listener in the set. The set is a HashSet, so the listeners are notified in no set order.
 */
package app;

import java.util.HashSet;
import java.util.Set;

/**
 * Marks completion and notifies its listeners.
 */
public final class CompletionTracker implements
        CompletionLifecycle, CompletableScope {
    private boolean completed;
    private final Set<CompletionSource.Listener> listeners;

    public CompletionTracker() {
        this.listeners = new HashSet<>();
        this.completed = false;
    }

    public void complete() {
        StateChecks.verify();
        this.completed = true;
        for (CompletionSource.Listener listener : this.listeners) {
            listener.onComplete();
        }
    }
}

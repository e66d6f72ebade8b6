/*
 * Lazily created process-wide registry that holds a set of RegisteredListener entries behind a
 * read-only view.
 */
package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {

    private final Set<RegisteredListener> listeners;
    private static volatile ListenerRegistry instance;

    ListenerRegistry() {
        this.listeners = new HashSet<>();
    }

    Set<RegisteredListener> getListeners() {
        synchronized (this.listeners) {
            // The returned set is a read-only view over the live set, so later changes show
            // through it. The lock covers only creating the view, not later iteration.
            return Collections.unmodifiableSet(this.listeners);
        }
    }


    public static ListenerRegistry getInstance() {
        ListenerRegistry instance;
        // Double-checked creation: the volatile field lets the unlocked read see a fully built
        // instance, and the second check under the class lock stops two threads from both creating
        // one.
        if ((instance = ListenerRegistry.instance) == null) {
            synchronized (ListenerRegistry.class) {
                if ((instance = ListenerRegistry.instance) == null) {
                    instance = new ListenerRegistry();
                    ListenerRegistry.instance = instance;
                }
            }
        }
        return instance;
    }
}

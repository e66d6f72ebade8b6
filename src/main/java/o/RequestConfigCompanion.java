/*
 * Relays onStart, onStop and onDestroy to every registered getApplicationName listener, which are
 * kept in a set backed by a WeakHashMap.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestConfigCompanion implements IResponseCallbackDefaultImpls {
    /**
     * Weak keys let a listener that is reachable only from here be garbage collected and drop out.
     * Because this is a set, adding the same listener twice keeps a single entry.
     */
    private final Set<getApplicationName<?>> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    public void addListener(getApplicationName<?> listener) {
        this.listeners.add(listener);
    }

    public void removeListener(getApplicationName<?> listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void onStart() {
        // The loop goes over the list that getPriority.toList returns for the set, not over the
        // set itself.
        for (getApplicationName listener : getPriority.toList(this.listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        for (getApplicationName listener : getPriority.toList(this.listeners)) {
            listener.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (getApplicationName listener : getPriority.toList(this.listeners)) {
            listener.onDestroy();
        }
    }

    public List<getApplicationName<?>> getListeners() {
        return getPriority.toList(this.listeners);
    }

    public void clearListeners() {
        this.listeners.clear();
    }
}

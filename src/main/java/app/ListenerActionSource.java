/*
 * Action source that forwards each action to every registered listener in registration order. The
 * listener list is the lock for dispatch, adding and clearing. Callbacks run while that lock is
 * held, so a concurrent addListener or clearListeners waits until dispatch finishes.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public final class ListenerActionSource<T> extends ActionSource<T> {

   private final List<ActionListener<T>> listeners = new ArrayList<ActionListener<T>>();

    @Override
    public void onAction(T data) {
        synchronized (listeners) {
            for (ActionListener<T> l : listeners) {
                l.onAction(data);
            }
        }
    }

    @Override
    public void addListener(ActionListener<T> l) {
        synchronized (listeners) {
            listeners.add(l);
        }
    }

    @Override
    public void clearListeners() {
        synchronized (listeners) {
            listeners.clear();
        }
    }
}

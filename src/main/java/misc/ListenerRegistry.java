/*
 * Declares adding a typed event callback with an executor, and removing it by type.
 */
package misc;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    <T> void addListener(Class<T> cls, Executor executor, EventCallback<? super T> listener);

    <T> void removeListener(Class<T> cls, EventCallback<? super T> listener);
}

/*
 * Extends Future so that listeners can be registered with an executor.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface setDrawTopInsetForeground<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}

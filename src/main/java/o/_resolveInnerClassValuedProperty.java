/*
 * Thread factory that builds threads with the platform default factory, wraps each task in
 * `deserializeFromNumber(runnable, 0)`, and gives every thread the same fixed name.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class _resolveInnerClassValuedProperty implements ThreadFactory {
    private final ThreadFactory delegate = Executors.defaultThreadFactory();
    private final String threadName;

    public _resolveInnerClassValuedProperty(String str) {
        // A null name fails here, at construction, rather than later when a thread is created.
        withAdditionalSerializers.checkNotNull((Object) str, "Name must not be null");
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(new deserializeFromNumber(runnable, 0));
        newThread.setName(this.threadName);
        return newThread;
    }
}

/*
 * Creates threads from the platform default factory. Each thread wraps its task in a
 * ThreadPriorityRunnable and is named from the given prefix and a per-factory counter.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger threadNumber = new AtomicInteger();
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory(String str) {
        Checks.checkNotNull(str, "Name must not be null");
        this.name = str;
    }

    public final Thread newThread(Runnable runnable) {
        ThreadPriorityRunnable threadPriorityRunnable = new ThreadPriorityRunnable(runnable, 0);
        Thread newThread = this.defaultFactory.newThread(threadPriorityRunnable);
        // The counter starts at 0, so a factory named io yields io[0], io[1] and so on.
        // getAndIncrement keeps the numbers distinct when threads call newThread concurrently.
        int andIncrement = this.threadNumber.getAndIncrement();
        newThread.setName(this.name + "[" + andIncrement + "]");
        return newThread;
    }
}

/*
 * Wraps the platform default thread factory so that each thread it creates is named from the
 * prefix plus a per-factory counter starting at 1.
 */
package app;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final AtomicInteger threadCount = new AtomicInteger(1);
    private final String namePrefix;

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(runnable);
        // getAndIncrement is atomic, so concurrent callers get distinct numbers; with prefix "io",
        // threads become io-1, io-2, and so on.
        thread.setName(this.namePrefix + "-" + this.threadCount.getAndIncrement());
        return thread;
    }
}

/*
 * Uncaught-exception handler that logs a thread's failure through the owning worker's service
 * logger under a tag fixed at construction; logging holds this handler's lock, one failure at a
 * time.
 */
package internal;

final class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {
    final BackgroundWorker format;
    private final String tag;

    public LoggingExceptionHandler(BackgroundWorker owner, String str) {
        this.format = owner;
        Checks.notNull(str);
        this.tag = str;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread t, Throwable e) {
        synchronized (this) {
            this.format.service.getLogger().error().log(this.tag, e);
        }
    }
}

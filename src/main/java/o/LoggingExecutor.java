/*
 * Wraps another executor so that each submitted task runs inside a try block, which logs any
 * Exception through AppLog instead of letting it escape on the delegate's thread.
 */
package o;

import java.util.concurrent.Executor;

class LoggingExecutor implements Executor {
    private final Executor delegate;

    LoggingExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        this.delegate.execute(new LoggingRunnable(runnable));
    }

    static class LoggingRunnable implements Runnable {
        private final Runnable runnable;

        LoggingRunnable(Runnable runnable2) {
            this.runnable = runnable2;
        }

        @Override
        public void run() {
            // Only Exception is caught, so Errors and other Throwables still propagate.
            try {
                this.runnable.run();
            } catch (Exception e) {
                AppLog.error("Executor", "Background execution failure.", e);
            }
        }
    }
}

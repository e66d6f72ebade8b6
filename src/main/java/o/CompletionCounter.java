/*
 * Aggregates the outcomes of a fixed number of underlying tasks and settles one DynamiteApi when
 * the last outcome arrives. Each callback bumps its counter under a shared lock and then checks
 * for completion, so the counts and the final decision stay consistent across threads.
 */
package o;

import java.util.concurrent.ExecutionException;

final class CompletionCounter<T> implements TaskListener<T> {
    private final int totalCount;
    private final DynamiteApi task;
    private int successCount;
    private int failureCount;
    private int cancelCount;
    private Exception lastException;
    private boolean cancelled;
    private final Object lock;

    // Completes the task once every underlying task has reported back.
    private final void checkComplete() {
        int successes = successCount;
        int failures = failureCount;
        // Equality fires exactly once: with totalCount 3 the third report fires it, a fourth
        // report overshoots and fires nothing, and a totalCount of 0 never fires.
        if (successes + failures + cancelCount == totalCount) {
            // A failure wins over cancellation: two successes and one failure out of 3 give the
            // message "1 out of 3 underlying tasks failed".
            if (lastException != null) {
                task.read(new ExecutionException(failures + " out of " + totalCount + " underlying tasks failed", lastException));
            } else {
                if (cancelled) {
                    task.MediaBrowserCompatSearchResultReceiver();
                    return;
                }
                task.IconCompatParcelizer((Object) null);
            }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized (lock) {
            ++failureCount;
            lastException = e;
            checkComplete();
        }
    }

    @Override
    public final void onSuccess(T result) {
        synchronized (lock) {
            ++successCount;
            checkComplete();
        }
    }

    @Override
    public final void onCancel() {
        synchronized (lock) {
            ++cancelCount;
            cancelled = true;
            checkComplete();
        }
    }

    public CompletionCounter(int totalCount, DynamiteApi task) {
        super();
        this.totalCount = totalCount;
        this.task = task;
        this.lock = new Object();
    }
}

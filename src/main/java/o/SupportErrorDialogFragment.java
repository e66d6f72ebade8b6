/*
 * Links a finished task to a continuation. onComplete wraps this object and the finished task in a
 * ContinuationRunnable and runs it on the given executor. The success, failure and cancel
 * callbacks pass their outcome on to the held task source through its trySet methods.
 */
package o;

import java.util.concurrent.Executor;

final class SupportErrorDialogFragment<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, CanceledListener, FailureListener, Status {
    private final Executor executor;
    private final ResultContinuation listener;
    private final DynamiteApi taskSource;

    @Override
    public final void onFailure(Exception e) {
        this.taskSource.trySetException(e);
    }

    @Override
    public final void onCanceled() {
        this.taskSource.trySetCanceled();
    }

    @Override
    public final void onComplete(PendingTask taskResult) {
        this.executor.execute(new ContinuationRunnable(this, taskResult));
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.taskSource.trySetResult(result);
    }

    public SupportErrorDialogFragment(Executor executor, ResultContinuation onFailureListener, DynamiteApi continuationTaskSource) {
        this.executor = executor;
        this.listener = onFailureListener;
        this.taskSource = continuationTaskSource;
    }

    /**
     * These static accessors let other classes in the package read the private task source and
     * continuation.
     */
    static DynamiteApi getTaskSource(SupportErrorDialogFragment fragment) {
        return fragment.taskSource;
    }

    static ResultContinuation getListener(SupportErrorDialogFragment fragment) {
        return fragment.listener;
    }
}

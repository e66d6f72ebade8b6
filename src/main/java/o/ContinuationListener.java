package o;

import java.util.concurrent.Executor;

/**
 * Settles completionSource from a task's outcome; on completion it hands the continuation to
 * executor.
 */
final class ContinuationListener<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, FailureListener, CanceledListener, CompletionListener {

    /**
     * The Executor used to make listener callbacks
     */
    private final Executor executor;

    /**
     * The task to run when the first task completes
     */
    private final TaskContinuation listener;

    /**
     * The completion source for the returned task
     */
    private final CompletionSource completionSource;

    public ContinuationListener(Executor executor, TaskContinuation listener,
                 CompletionSource completionSource) {
        this.executor = executor;
        this.listener = listener;
        this.completionSource = completionSource;
    }

    @Override
    public final void onCanceled() {
        completionSource.trySetCanceled();
    }

    @Override
    public final void onComplete(Task task) {
        // Offload the listener's work to the executor
        ContinuationRunnable decrement = new ContinuationRunnable(this, task);
        // One runnable is posted per completion, and the executor decides which thread runs the
        // continuation.
        executor.execute(decrement);
    }

    @Override
    public final void onFailure(Exception e) {
        completionSource.trySetException(e);
    }

    @Override
    public final void onSuccess(TContinuationResult tResult) {
        completionSource.trySetResult(tResult);
    }

    /**
     * A static, package-visible accessor that lets other classes in the package read the private
     * listener.
     */
    static TaskContinuation getListener(ContinuationListener objectToCost) {
        return objectToCost.listener;
    }
}

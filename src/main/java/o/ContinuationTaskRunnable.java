package o;

/**
 * Runs a continuation and forwards the outcome of the task it returns to the owning task.
 */
final class ContinuationTaskRunnable implements Runnable {
    /**
     * The owning task, settled here exactly once by one of the exits of run.
     */
    final SupportErrorDialogFragment task;
    final showErrorNotification continuation;

    @Override
    public final void run() {
        final showErrorNotification then;
        try {
            // Run the continuation. It throws RuntimeExecutionException if the source task failed.
            then = (showErrorNotification)
                    SupportErrorDialogFragment.RemoteActionCompatParcelizer(task).read(continuation);
        } catch (com.google.android.gms.tasks.RuntimeExecutionException e) {
            // unwrap the exception if it carries one, otherwise pass it along
            final Throwable t = e.getCause();
            // Only an Exception cause is forwarded; a null cause or an Error cause reports the
            // wrapper instead.
            if (t instanceof Exception) {
                // Any exceptions we will forward to listeners
                SupportErrorDialogFragment.IconCompatParcelizer(task).read((Exception) t);
            } else {
                // Otherwise report the wrapper itself
                SupportErrorDialogFragment.IconCompatParcelizer(task).read(e);
            }
            // Each exit returns at once so the owning task is never settled twice.
            return;
        } catch (Exception e) {
            // Report back the failed continuation
            SupportErrorDialogFragment.IconCompatParcelizer(task).read(e);
            return;
        }
        if (then == null) {
            // The continuation returned no task, so the owning task fails.
            this.task.RemoteActionCompatParcelizer(new NullPointerException("Continuation returned null"));
            return;
        }
        // Wire up all the results of the returned task to the owning task
        then.IconCompatParcelizer(getGooglePlayServicesAvailabilityRecoveryIntent.read, task);
        then.read(getGooglePlayServicesAvailabilityRecoveryIntent.read, task);
        then.RemoteActionCompatParcelizer(getGooglePlayServicesAvailabilityRecoveryIntent.read, task);
    }

    /**
     * Creates a ContinuationTaskRunnable
     */
    ContinuationTaskRunnable(final SupportErrorDialogFragment task, final showErrorNotification continuation) {
        this.task = task;
        this.continuation = continuation;
    }
}

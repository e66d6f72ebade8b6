/*
 * Runs a continuation step: it passes the source task's result to the scope's listener and then
 * completes the scope from the task that listener returns. Failures, cancellation and a null
 * result complete the scope directly, and the step stops there.
 */
package o;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;

final class UnsupportedApiCallException implements Runnable {
    final Scope scope;
    final ResultTask source;

    UnsupportedApiCallException(Scope scope, ResultTask task) {
        this.scope = scope;
        this.source = task;
    }

    @Override
    public final void run() {
        ResultTask next = null;
        try {
            next = Scope.getListener(this.scope).then(this.source.getResult());
        } catch (RuntimeExecutionException e) {
            // The cause is unwrapped when it is an Exception so that the scope fails with the
            // underlying error; otherwise the wrapper itself is used.
            if (e.getCause() instanceof Exception) {
                this.scope.setException((Exception) e.getCause());
            } else {
                this.scope.setException(e);
            }
            return;
        } catch (CancellationException e) {
            this.scope.cancel();
            return;
        } catch (Exception e) {
            this.scope.setException(e);
            return;
        }
        if (next == null) {
            // A null continuation result becomes a failure, so the scope is not left waiting on a
            // task that does not exist.
            this.scope.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        // The scope listens for success, failure and cancellation, so whichever way the next task
        // ends, the scope ends the same way.
        next.addOnSuccessListener(ListenerExecutors.defaultExecutor, this.scope);
        next.addOnFailureListener(ListenerExecutors.defaultExecutor, this.scope);
        next.addOnCanceledListener(ListenerExecutors.defaultExecutor, this.scope);
    }
}

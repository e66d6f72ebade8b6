/*
 * Callback that takes a finished ResultTask and turns it into a result of another type. It may
 * throw any exception.
 */
package o;

public interface TaskContinuation<TResult, TContinuationResult> {
    TContinuationResult continueWith(ResultTask<TResult> task) throws Exception;
}

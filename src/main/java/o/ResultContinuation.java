/*
 * Maps a finished result to a new task of another result type.
 */
package o;

public interface ResultContinuation<TResult, TContinuationResult> {
    ResultTask<TContinuationResult> then(TResult result);
}

package o;

/**
 * Called with the result once one is available.
 */
public interface ResultListener<TResult> {
    void onResult(TResult result);
}

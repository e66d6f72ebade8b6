package o;

/**
 * Callback with no arguments that is invoked when work completes.
 */
public interface CompletionListener {
    void onComplete();
}

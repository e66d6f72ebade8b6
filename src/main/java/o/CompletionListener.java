/*
 * Single-method callback fired when some work completes.
 */
package o;

public interface CompletionListener {
    void onComplete();
}

/*
 * Single-method callback fired once something has finished.
 */
package o;

public interface FinishListener {
    void onFinished();
}

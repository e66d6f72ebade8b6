/*
 * Single-method callback that receives an OperationResult.
 */
package o;

public interface Ranim {
    void onResult(OperationResult result);
}

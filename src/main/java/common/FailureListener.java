/*
 * Callback for a failed operation, receiving a message and the exception.
 */
package common;

public interface FailureListener extends BaseListener {

    void onFailure(String message, Exception error);
}

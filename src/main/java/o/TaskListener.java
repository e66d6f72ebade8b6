package o;

/**
 * The callbacks take no arguments, so no result or exception reaches a listener.
 */
public interface TaskListener {
    void onComplete();

    void onSuccess();

    void onError();

    void onCancelled();
}

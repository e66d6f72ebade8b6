/*
 * Holds a nested Callback interface whose single method takes no arguments.
 */
package o;

public interface TRInitPayload {
    public interface Callback {
        void onComplete();
    }
}

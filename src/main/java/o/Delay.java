/*
 * Callback contract that receives a Deferred through its single onEvent method.
 */
package o;

public interface Delay {
    void onEvent(Deferred deferred);
}

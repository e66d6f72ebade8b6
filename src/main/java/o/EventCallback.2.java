/*
 * Single-method callback that receives each Event passed to onEvent.
 */
package o;

public interface EventCallback {
    void onEvent(Event event);
}

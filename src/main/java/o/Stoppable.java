/*
 * Single-method contract for objects that can be told to stop.
 */
package o;

public interface Stoppable {
    void stop();
}

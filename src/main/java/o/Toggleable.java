/*
 * Single query reporting whether the implementing object is currently enabled.
 */
package o;

public interface Toggleable {
    boolean isEnabled();
}

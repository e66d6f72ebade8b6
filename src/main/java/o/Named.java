/*
 * Contract for objects that expose a name string.
 */
package o;

public interface Named {
    String getName();
}

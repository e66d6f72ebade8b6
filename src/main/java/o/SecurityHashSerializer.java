/*
 * Holds one mutable public int position with no behavior of its own.
 */
package o;

public class SecurityHashSerializer {
    public int position;
}

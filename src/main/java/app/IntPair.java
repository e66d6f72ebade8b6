/*
 * Mutable holder of two public int fields, both starting at zero.
 */
package app;

public class IntPair {
    public int second;
    public int first = 0;
}

/*
 * Mutable box around one public int, which starts at zero.
 */
package app;

public class IntHolder {
    public int value;
}

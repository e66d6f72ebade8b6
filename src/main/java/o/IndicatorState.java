/*
 * Holds a single mutable visibility flag, false until set.
 */
package o;

public final class IndicatorState {
    public boolean visible;
}

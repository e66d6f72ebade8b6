/*
 * Reports whether a feature is on by default, and the bit mask that represents it.
 */
package app;

public interface Feature {
    boolean enabledByDefault();

    int getMask();
}

/*
 * Three-state mode setting; AnimationConfig starts in AUTOMATIC.
 */
package o;

public enum UpdateMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}

/*
 * Five null-value handling choices as plain constants, with no behavior attached.
 */
package o;

public enum NullHandling {
    SET,
    SKIP,
    FAIL,
    AS_EMPTY,
    DEFAULT
}

/*
 * Lists three nullability levels; declaration order fixes their ordinals 0 to 2.
 */
package o;

public enum NullabilityLevel {
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL;
}

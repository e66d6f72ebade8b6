/*
 * Enumerates raw value kinds, with separate constants for empty arrays, objects and strings.
 */
package app;

public enum RawType {
    Array,
    Object,
    Integer,
    Float,
    Boolean,
    String,
    Binary,
    EmptyArray,
    EmptyObject,
    EmptyString
}

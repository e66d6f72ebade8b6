/*
 * Enumerates the nine kinds a node can have, from ARRAY to STRING.
 */
package app;

public enum NodeKind {
    ARRAY,
    BINARY,
    BOOLEAN,
    MISSING,
    NULL,
    NUMBER,
    OBJECT,
    POJO,
    STRING
}

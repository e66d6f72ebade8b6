/*
 * Adds no members; it only makes a distinct subtype of MarkerType.
 */
package app;

public interface MarkerSubtype extends MarkerType {
}

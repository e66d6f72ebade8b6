/*
 * Marker interface with no members of its own that extends TypeMarker.
 */
package o;

public interface Variance extends TypeMarker {
}

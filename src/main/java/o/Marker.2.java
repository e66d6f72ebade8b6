/*
 * Marker type that adds no members to MarkerBase.
 */
package o;

public interface Marker extends MarkerBase {
}

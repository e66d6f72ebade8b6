/*
 * Marker subtype of BaseMarker that adds no members of its own.
 */
package o;

public interface ExtendedMarker extends BaseMarker {
}

/*
 * Marker interface adding no members, so implementers also count as BaseMarker.
 */
package o;

public interface DerivedMarker extends BaseMarker {
}

/*
 * Marker interface that adds no members to BaseEventMarker.
 */
package o;

public interface EventMarker extends BaseEventMarker {
}

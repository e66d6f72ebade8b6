/*
 * Implementation of MarkerType with no members.
 */
package o;

final class PlaceholderMarker implements MarkerType {
    PlaceholderMarker() {
    }
}

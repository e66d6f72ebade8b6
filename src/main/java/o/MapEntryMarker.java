/*
 * Empty class with no fields or methods in its body.
 */
package o;

final class MapEntryMarker {
}

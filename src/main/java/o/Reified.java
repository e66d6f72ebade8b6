/*
 * Marker interface extending TypeMarker with no methods of its own.
 */
package o;

public interface Reified extends TypeMarker {
}

/*
 * Marker interface that declares no methods of its own.
 */
package core;

public interface StateMarker {
}

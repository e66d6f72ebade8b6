/*
 * An empty Marker subtype, used only as a separate type tag.
 */
package app;

public interface ElementCountMarker extends Marker {
}

/*
 * Marker interface that only extends RootMarker and adds no methods.
 */
package app;

interface DerivedMarker extends RootMarker {
}

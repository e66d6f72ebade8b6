/*
 * Marker interface that only extends ParentMarker and adds no methods.
 */
package app;

interface ExtendedMarker extends ParentMarker {
}

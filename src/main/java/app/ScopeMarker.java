package app;

/**
 * Empty interface with no methods, usable only as a type tag.
 */
public interface ScopeMarker {
}

package app;

/**
 * Has no members. Types implement it only to carry the marker.
 */
public interface TypeMarker {
}

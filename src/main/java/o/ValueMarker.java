package o;

/**
 * Marker interface.
 */
public interface ValueMarker { }

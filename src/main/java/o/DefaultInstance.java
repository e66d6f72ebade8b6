/*
 * Subtype of Marker that declares no members of its own.
 */
package o;

public interface DefaultInstance extends Marker {}

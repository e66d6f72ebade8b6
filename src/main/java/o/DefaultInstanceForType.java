/*
 * Another Marker subtype that declares no members; only its type sets it apart.
 */
package o;

public interface DefaultInstanceForType extends Marker {}

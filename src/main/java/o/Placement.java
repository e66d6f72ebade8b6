/*
 * Final concrete PlacementBase subtype adding no members of its own.
 */
package o;

public final class Placement extends PlacementBase {}

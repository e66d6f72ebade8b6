/*
 * Declares a final subtype of PlacementIdentifierAnnotations that adds no members.
 */
package o;

public final class RewardAmountAnnotations extends PlacementIdentifierAnnotations {}

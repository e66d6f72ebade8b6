/*
 * Final class with no members; it declares nothing beyond its name.
 */
package o;

public final class RewardSerializer {}

/*
 * Variant subclass with no members of its own, closed to further subclassing.
 */
package app;

public final class FinalVariant extends Variant
{
}

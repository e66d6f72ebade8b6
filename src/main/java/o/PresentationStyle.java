/*
 * Final subclass adding nothing to BasePresentationStyle; it only fixes the type.
 */
package o;

public final class PresentationStyle extends BasePresentationStyle {}

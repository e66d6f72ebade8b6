/*
 * Final subclass of StdTypeBase that adds no members.
 */
package o;

public final class StdTypeHolder extends StdTypeBase {}

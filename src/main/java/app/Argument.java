/*
 * Marker interface for an argument, adding no members to ExpressionBase.
 */
package app;

public interface Argument extends ExpressionBase {}

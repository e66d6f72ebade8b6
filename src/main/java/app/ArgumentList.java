/*
 * Marker interface for an argument list, declaring nothing beyond ValueBase.
 */
package app;

public interface ArgumentList extends ValueBase {}

/*
 * Subinterface of TypedSource that declares no members of its own.
 */
package app;

public interface ValueReader<T> extends TypedSource<T> {
}

/*
 * Declares no members of its own; it only joins CompletionSource under one type.
 */
package app;

public interface CompletionLifecycle extends CompletionSource {
}

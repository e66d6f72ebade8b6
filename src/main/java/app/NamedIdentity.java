/*
 * Subtype of Identity that adds no members of its own.
 */
package app;

public interface NamedIdentity extends Identity {
}

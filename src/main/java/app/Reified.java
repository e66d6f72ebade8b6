/*
 * Subtype of ReifiedBase that adds no members of its own.
 */
package app;

public interface Reified extends ReifiedBase {
}

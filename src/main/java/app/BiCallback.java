/*
 * Names a subtype of Function2 that adds no members of its own.
 */
package app;

public interface BiCallback extends Function2 {
}

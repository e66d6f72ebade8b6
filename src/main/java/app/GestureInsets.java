/*
 * Declares a StableInsets subtype that adds no members of its own.
 */
package app;

public class GestureInsets extends StableInsets
{
}

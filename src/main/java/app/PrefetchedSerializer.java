/*
 * Final Attributed implementation that declares no members of its own.
 */
package app;

public final class PrefetchedSerializer implements Attributed {
}

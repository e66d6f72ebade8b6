/*
 * Contract implementation with no members, useful only as a type.
 */
package app;

public final class EmptyContract implements Contract {
}

/*
 * Subtype of ReceiverTypeBase that adds no members of its own.
 */
package app;

public interface ReceiverType extends ReceiverTypeBase {
}

/*
 * Exposes a single string name; what it identifies is up to implementers.
 */
package o;

public interface DefaultExecutor {
    String getName();
}

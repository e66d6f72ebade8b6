/*
 * Interface for types that expose a single String through getValue.
 */
package o;

public interface ResponseNetwork {
    String getValue();
}

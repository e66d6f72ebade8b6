/*
 * Exposes a single accessor returning the ViewCallback an implementer supplies.
 */
package o;

public interface CallbackProvider {
    ViewCallback getCallback();
}

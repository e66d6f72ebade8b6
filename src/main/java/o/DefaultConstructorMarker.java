/*
 * Extends BaseMarker with a MarkerState accessor and a readiness check.
 */
package o;

public interface DefaultConstructorMarker extends BaseMarker {
    MarkerState getState();

    boolean isReady();
}

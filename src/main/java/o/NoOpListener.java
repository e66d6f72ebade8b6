/*
 * ValueListener declaring nothing but its two constructors.
 */
package o;

final class NoOpListener implements ValueListener {
    private NoOpListener() {
    }

    NoOpListener(ListenerMarker marker) {
        this();
    }
}

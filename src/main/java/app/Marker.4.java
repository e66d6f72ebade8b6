/*
 * Declares an empty final class that has only a public no-argument constructor.
 */
package app;

public final class Marker {
    public Marker() {
    }
}

/*
 * Wraps a new anonymous Marker instance, typed as Marker.class, on each call.
 */
package common;

public class MarkerComponents {
    public static TypedInstance<?> create() {
        return TypedInstance.of(new Marker(){}, Marker.class);
    }
}

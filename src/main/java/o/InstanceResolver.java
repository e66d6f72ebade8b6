/*
 * Resolver built on ResolverDefaults.instance; the marker constructor just delegates.
 */
package o;

public final class InstanceResolver extends BaseResolver {

    private InstanceResolver() {
        super(ResolverDefaults.instance);
    }

    InstanceResolver(ResolverMarker marker) {
        this();
    }
}

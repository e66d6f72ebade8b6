/*
 * Base class in which each instance gets its own OwnerRef when it is constructed.
 */
package o;

public abstract class OwnerHolder extends ValueProvider {
    protected final OwnerRef owner = OwnerRef.create();
}

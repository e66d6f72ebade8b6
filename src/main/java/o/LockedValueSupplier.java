/*
 * A singleton ValueSupplier whose get returns DefaultValues.getDefault(); the constructor is
 * private, so INSTANCE is the only instance.
 */
package o;

public final class LockedValueSupplier implements ValueSupplier
{
    public static final LockedValueSupplier INSTANCE;
    
    @Override
    public final Object get() {
        final Lock instance = Locks.lock;
        return DefaultValues.getDefault();
    }
    
    private LockedValueSupplier() {
    }
    
    static {
        INSTANCE = new LockedValueSupplier();
    }
}

package o;

/**
 * The application's component manager: builds the root component on the first read() through its
 * supplier and answers that same component afterwards.
 */
public final class ApplicationComponentManager implements ComponentManager {
    private final ComponentSupplier supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public ApplicationComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object read() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier.write();
                }
            }
        }
        return component;
    }
}

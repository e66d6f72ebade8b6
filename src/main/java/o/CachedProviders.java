package o;

/**
 * Scoping of the generated code: the wrapped provider is asked once, and its object is answered
 * to every later get().
 */
public final class CachedProviders {
    private CachedProviders() {
    }

    public static <T> ValueProvider<T> of(final ValueProvider<T> provider) {
        return new ValueProvider<T>() {
            private final Object lock = new Object();
            private volatile boolean created;
            private T instance;

            @Override
            public T get() {
                if (!created) {
                    synchronized (lock) {
                        if (!created) {
                            instance = provider.get();
                            created = true;
                        }
                    }
                }
                return instance;
            }
        };
    }
}

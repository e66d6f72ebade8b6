/*
 * Lets a provider exist before its target does. get() forwards to the current provider, which
 * returns null until setDelegate installs a delegate, and that can happen only once. Observers
 * registered before that are chained into one observer that runs when the delegate arrives, while
 * later observers are called at once. Instances from ofProvider start with a real provider, so
 * they report it immediately and reject setDelegate.
 */
package o;

class DelegateProvider<T> implements InstanceProvider<T>, DeferredValue<T> {
    /**
     * Volatile because get() and the fast path of observe read it without the lock.
     */
    private volatile InstanceProvider<T> provider;
    private static final DeferredValue.Observer2<Object> EMPTY_LISTENER = obj -> {
    };
    private DeferredValue.Observer2<T> observer;
    private static final InstanceProvider<Object> EMPTY_PROVIDER = () -> null;

    private DelegateProvider(DeferredValue.Observer2<T> observer, InstanceProvider<T> provider) {
        this.observer = observer;
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    static <T> DelegateProvider<T> create() {
        return new DelegateProvider<T>((DeferredValue.Observer2<T>) (DeferredValue.Observer2<?>) EMPTY_LISTENER,
                (InstanceProvider<T>) (InstanceProvider<?>) EMPTY_PROVIDER);
    }

    static <T> DelegateProvider<T> ofProvider(InstanceProvider<T> provider) {
        return new DelegateProvider<T>(null, provider);
    }

    @Override
    public T get() {
        return this.provider.get();
    }

    void setDelegate(InstanceProvider<T> delegate) {
        // Only an instance still holding the empty provider accepts a delegate. A second call, or
        // a call on an ofProvider instance, throws.
        if (this.provider == EMPTY_PROVIDER) {
            DeferredValue.Observer2<T> previousObserver;
            synchronized (this) {
                previousObserver = this.observer;
                this.observer = null;
                this.provider = delegate;
            }
            // Runs the chained observers outside the lock, after the delegate is already visible
            // to get().
            previousObserver.accept(delegate);
            return;
        }
        throw new IllegalStateException("provide() can be called only once.");
    }

    @Override
    public void observe(DeferredValue.Observer2<T> observer) {
        InstanceProvider<T> current = this.provider;
        InstanceProvider<Object> emptyProvider = EMPTY_PROVIDER;
        if (current != emptyProvider) {
            observer.accept(current);
            return;
        }

        InstanceProvider<T> delegates = null;
        synchronized (this) {
            // Re-read under the lock because setDelegate may have run since the unlocked check.
            current = this.provider;
            if (current != emptyProvider) {
                delegates = current;
            } else {
                // Chain the new observer after the ones registered before a delegate is set.
                DeferredValue.Observer2<T> previousObserver = this.observer;
                this.observer = obj -> {
                    previousObserver.accept(obj);
                    observer.accept(obj);
                };
            }
        }

        if (delegates != null) {
            observer.accept(current);
        }
    }
}

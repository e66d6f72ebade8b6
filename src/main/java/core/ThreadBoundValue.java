package core;

// Holds a value that is only readable from the thread that created it.
class ThreadBoundValue<T> {

    private final T value;
    private final Thread ownerThread;

    ThreadBoundValue(T value) {
        this.value = value;
        // The owner is fixed at construction, so only the creating thread can ever read the value.
        this.ownerThread = Thread.currentThread();
    }

    public boolean hasValue() {
        // Compares thread identity. Any other thread sees no value, even though the field is set.
        return ownerThread == Thread.currentThread();
    }

    public T get() {
        if (!hasValue()) {
            throw new IllegalStateException(
                    "No value in this thread (hasValue should be checked before)"
            );
        }
        return value;
    }
}

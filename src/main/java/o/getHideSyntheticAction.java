package o;

public final class getHideSyntheticAction {
  /** Source of a value that can be memoized. */
  public interface ValueSupplier<T> {
    T get();
  }

  /** Thread-safe adapter that computes the delegate's value once and caches it. */
  public static <T> ValueSupplier<T> memoize(ValueSupplier<T> delegate) {
    return new ValueSupplier<T>() {
      // Volatile for the double-checked locking below.
      private volatile T value;

      @Override public T get() {
        // Null marks "not computed". If the result is null, the delegate runs again on the next
        // get.
        if (value == null) {
          synchronized (this) {
            if (value == null) {
              // Under the lock, the delegate runs once per successful non-null computation.
              value = getMaxRetries.write(delegate.get());
            }
          }
        }
        return value;
      }
    };
  }
}

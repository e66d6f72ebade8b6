/*
 * A value provider whose get returns the same object, fixed at construction, on every call.
 */
package o;

public final class ConstantValue<T>
    implements ValueProvider<T>
{

    private static final ConstantValue<Object> EMPTY = new ConstantValue<>(null);
    private final T instance;

    private ConstantValue(T obj)
    {
        instance = obj;
    }

    public static <T> ValueProvider<T> create(T obj)
    {
        // create passes the argument through Preconditions.checkNotNull, whereas EMPTY calls the
        // constructor directly with null.
        return new ConstantValue<>(Preconditions.checkNotNull(obj, "instance cannot be null"));
    }

    public T get()
    {
        return instance;
    }
}

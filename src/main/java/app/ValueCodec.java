package app;

/**
 * Contract for creating, wrapping, parsing and formatting values of one type T.
 */
public interface ValueCodec<T> {
    T wrapValue(T value);

    T wrapString(String value);

    T create();

    T fromString(String value);

    T fromSource(ValueSource source);

    String format(T value);
}

/*
 * Single-method contract that turns a value of type T into one of type U.
 */
package o;

public interface Converter<T, U>
{
    U convert(final T p0);
}

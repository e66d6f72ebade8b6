/*
 * Converts a ConversionInput into a result of type T.
 */
package common;

public interface ValueConverter<T extends ConversionResult> {
    T convert(ConversionInput input);
}

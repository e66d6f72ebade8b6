/*
 * Single-method contract turning a ConverterInput into a ParsingException parameterised by T and
 * Y.
 */
package o;

public interface CreateHttpCallException<T, Y> {
    ParsingException<T, Y> convert(ConverterInput input);
}

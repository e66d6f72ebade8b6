/*
 * Combines a source value with an override value into a result of the input type.
 */
package o;

public interface Merger<TInput, TResult> {
    TInput merge(TInput sourceValue, TResult overrideValue);
}

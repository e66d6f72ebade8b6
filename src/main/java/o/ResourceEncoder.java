/*
 * Encoder of Resource values that can also produce a TransformedResult from LoadOptions.
 */
package o;

public interface ResourceEncoder<T> extends Encoder2<Resource<T>> {
    TransformedResult transform(LoadOptions options);
}

/*
 * Declares one operation that maps a TransformableValue to another.
 */
package common;

public interface ValueTransformer {

    TransformableValue apply(TransformableValue input);
}

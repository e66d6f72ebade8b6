/*
 * Abstract TypeRef-to-TypeRef transformation, defined by subclasses through transform.
 */
package core;

public abstract class TypeTransformer {
    public abstract TypeRef transform(TypeRef sourceId);
}

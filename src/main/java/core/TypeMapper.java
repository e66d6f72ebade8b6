/*
 * Abstract mapping from one TypeRef to another, defined by subclasses.
 */
package core;

public abstract class TypeMapper {
    public abstract TypeRef apply(TypeRef sourceId);
}

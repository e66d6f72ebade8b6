/*
 * Declares one abstract operation that resolves a TypeDescriptor against a context Type, bindings
 * and a TypeCreator.
 */
package app;

import java.lang.reflect.Type;

public abstract class TypeResolver
{
    public abstract TypeDescriptor resolve(TypeDescriptor type, Type contextType, TypeBindingSet bindings, TypeCreator typeCreator);
}

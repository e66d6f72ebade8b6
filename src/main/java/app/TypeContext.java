/*
 * Abstract hooks to test definitions, bind objects and resolve them to types.
 */
package app;

abstract class TypeContext {
    abstract boolean isDefined(Definition definition);

    abstract void bind(Object obj);

    abstract ResolvedType resolve(Object obj);
}

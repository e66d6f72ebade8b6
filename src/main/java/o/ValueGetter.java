/*
 * Generic single-method contract: get returns a value of type T.
 */
package o;

public abstract interface ValueGetter<T> { public abstract T get(); }

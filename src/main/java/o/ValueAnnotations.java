/*
 * Empty generic marker interface with a type parameter T.
 */
package o;

public interface ValueAnnotations<T> {
}

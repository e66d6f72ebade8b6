/*
 * Supplies a value of type T from a no-argument createInstance call.
 */
package o;

public interface InstanceFactory<T> {
  T createInstance();
}

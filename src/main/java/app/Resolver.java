/*
 * Contract for getting a value of type T from a Factory the caller supplies.
 */
package app;

public interface Resolver {
    <T> T resolve(final Factory<T> factory);

    interface Factory<T> {
        T create();
    }
}

/*
 * Callback contract: observe a value, or look up a Long by string.
 */
package app;

public interface Observers {
    void observe(ObservedValue value);

    Long lookup(String str);
}

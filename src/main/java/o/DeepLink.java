/*
 * Callback with one no-argument action that returns nothing.
 */
package o;

public interface DeepLink {
    void execute();
}

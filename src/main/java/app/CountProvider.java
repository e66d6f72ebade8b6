/*
 * Exposes a single integer count to any implementing class.
 */
package app;

public interface CountProvider {
    public int getCount();
}

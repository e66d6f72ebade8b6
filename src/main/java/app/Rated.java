/*
 * Marks an item that also reports an integer rating.
 */
package app;

public interface Rated extends Item {
    int getRating();
}

package app;

/**
 * A single callback with no arguments and no result.
 */
public interface Action {
    void perform();
}

package app;

public interface Action {
    /**
     * Takes no arguments and returns nothing, so any result must come through side effects.
     */
    void run();
}

/*
 * Declares a unit of work with two no-argument entry points, run and perform.
 */
package app;

public interface Action {
    void run();

    void perform();
}

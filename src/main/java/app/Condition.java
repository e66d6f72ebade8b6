/*
 * A single yes-or-no test that callers run through check.
 */
package app;

public interface Condition {
    boolean check();
}

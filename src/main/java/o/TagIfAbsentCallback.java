/*
 * Declares a single action with no arguments and no result, usable as a lambda.
 */
package o;

public interface TagIfAbsentCallback {
    void run();
}

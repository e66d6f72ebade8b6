/*
 * Declares a single no-argument, no-result run callback.
 */
package o;

public interface getKeyline {
    void run();
}

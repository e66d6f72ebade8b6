/*
 * Single callback with no arguments and no result, named execute.
 */
package o;

public interface onError {
    public void execute();
}

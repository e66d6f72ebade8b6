/*
 * Declares one no-argument boolean query for implementers.
 */
package o;

public interface setAll {
    boolean RemoteActionCompatParcelizer();
}

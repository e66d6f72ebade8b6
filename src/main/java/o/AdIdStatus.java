/*
 * Two boolean queries that implementing classes answer, holding no state.
 */
package o;

public interface AdIdStatus {
    boolean isAvailable();

    boolean getAdId();
}

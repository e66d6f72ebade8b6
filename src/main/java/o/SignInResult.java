/*
 * Exposes one accessor returning the Google Play services Status of a result.
 */
package o;

public interface SignInResult {
    com.google.android.gms.common.api.Status getStatus();
}

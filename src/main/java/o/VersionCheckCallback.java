/*
 * Callback receiving a version check's completion or its GooglePlayServicesAvailabilityException
 * failure.
 */
package o;

public interface VersionCheckCallback extends UnknownTypeSerializer.Listener {
    void onError(GooglePlayServicesAvailabilityException param0);

    void onComplete();
}

/*
 * Fetches the app instance id from the measurement service and hands it to a result callback.
 * Analytics storage consent is checked first; without it, the cached and persisted ids are cleared
 * and no service call is made. A non-null id from the service is written to both the identity
 * store cache and the persisted preference, so the two stay in step.
 */
package app;

import android.os.RemoteException;

final class AppInstanceIdRunnable implements Runnable {
  final MeasurementServiceClient owner;
  final ServiceRequest request;
  final ResultCallback eventType;

  @Override
  public final void run() {
    String appInstanceId = null;
    try {
      // Denial clears both stores before returning, and the finally block then sends null to the
      // callback.
      if (!this.owner.measurement.getPersistedConfig().getConsent()
          .isGranted(ConsentType.ANALYTICS_STORAGE)) {
        this.owner.measurement.getLogger().info()
            .log(
                "Analytics storage consent denied; will not get app instance id");
        this.owner.measurement.getIdentityStore().setCachedAppInstanceId((String) null);
        this.owner.measurement.getPersistedConfig().appInstanceIdPref
            .set(null);
        return;
      }
      MeasurementServiceClient owner = this.owner;
      MeasurementService fetcher = MeasurementServiceClient.getService(owner);
      if (fetcher == null) {
        owner.measurement.getLogger().error()
            .log("Failed to get app instance id");
        return;
      }
      Checks.checkNotNull(this.request);
      appInstanceId = fetcher.getAppInstanceId(this.request);
      // A null answer leaves the stored id untouched, but the service call is still reported
      // complete below.
      if (appInstanceId != null) {
        this.owner.measurement.getIdentityStore().setCachedAppInstanceId(appInstanceId);
        this.owner.measurement.getPersistedConfig().appInstanceIdPref
            .set(appInstanceId);
      }
      this.owner.onServiceCallComplete();
    } catch (RemoteException remoteException) {
      this.owner.measurement.getLogger().error().log("Failed to get app instance id", remoteException);
    } finally {
      // The receiver always gets an answer, null when no id was obtained.
      Measurement helper = this.owner.measurement;
      helper.getUtils().sendResult(this.eventType, appInstanceId);
    }
  }

  AppInstanceIdRunnable(MeasurementServiceClient owner, ServiceRequest request, ResultCallback eventType) {
    this.owner = owner;
    this.request = request;
    this.eventType = eventType;
  }
}

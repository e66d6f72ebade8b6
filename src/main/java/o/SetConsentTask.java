/*
 * Sends a consent bundle to the client's service as a service task, together with the timestamp
 * inherited from ServiceTask.
 */
package o;

import android.os.Bundle;

final class SetConsentTask extends ServiceTask {
    final Bundle consent;
    final AnalyticsClient client;

    SetConsentTask(AnalyticsClient client, Bundle consent) {
        super(client, true);
        this.client = client;
        this.consent = consent;
    }

    @Override
    final void execute() {
        Checks.checkNotNull(AnalyticsClient.getService(this.client))
                .setConsentThirdParty(this.consent, this.timestamp);
    }
}

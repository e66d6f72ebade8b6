package o;

import android.os.Bundle;

final class SetConsentTask extends ServiceTask {
    final Bundle consent;
    final AnalyticsClient client;

    SetConsentTask(AnalyticsClient client, Bundle consent) {
        this.client = client;
        this.consent = consent;
        super(client, true);
    }

    @Override
    final void execute() {
        // Passes the consent bundle as given, along with the timestamp inherited from the task.
        Checks.checkNotNull(AnalyticsClient.getService(this.client))
                .setConsentThirdParty(this.consent, this.timestamp);
    }
}

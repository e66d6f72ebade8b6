/*
 * Runnable that applies consent values from a bundle to the measurement frontend only when no
 * Google app id is configured; otherwise it just logs at debug level.
 */
package app;

import android.os.Bundle;
import android.text.TextUtils;

public final class DeveloperConsentTask implements Runnable {
    public final long timestamp;
    public final MeasurementFrontend service;
    public final Bundle params;

    @Override
    public final void run() {
        // TextUtils.isEmpty treats null and "" alike, so a missing id also takes the apply branch.
        if (TextUtils.isEmpty(this.service.host.identity().googleAppId())) {
            this.service.applyConsent(this.params, 0, this.timestamp);
        } else {
            this.service.host.logger().debug().log("Using developer consent only; google app id found");
        }
    }

    public DeveloperConsentTask(MeasurementFrontend service, Bundle bundle, long timestamp) {
        this.service = service;
        this.params = bundle;
        this.timestamp = timestamp;
    }
}

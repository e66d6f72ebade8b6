/*
 * Queued task holding a parameter bundle; execute fetches the handler's service through
 * AnalyticsClient.getService and passes that bundle to setDefaultEventParameters.
 */
package app;

import android.os.Bundle;

final class DefaultParametersTask extends PendingTask {
    final AnalyticsClient handler;
    final Bundle params;

    DefaultParametersTask(AnalyticsClient handler, Bundle params) {
        super(handler, true);
        this.handler = handler;
        this.params = params;
    }

    @Override
    final void execute() {
        Checks.requireNonNull(AnalyticsClient.getService(this.handler)).setDefaultEventParameters(this.params);
    }
}

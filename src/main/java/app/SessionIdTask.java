/*
 * Queued task that asks the handler's service for the session id, handing over the BundleReceiver
 * that takes the result.
 */
package app;

final class SessionIdTask extends PendingTask {
    final AnalyticsClient handler;
    final BundleReceiver date;

    SessionIdTask(AnalyticsClient handler, BundleReceiver date) {
        super(handler, true);
        this.handler = handler;
        this.date = date;
    }

    @Override
    final void execute() {
        Checks.requireNonNull(AnalyticsClient.getService(this.handler)).getSessionId(this.date);
    }

    @Override
    protected final void onFailure() {
        this.date.setBundle(null);
    }
}

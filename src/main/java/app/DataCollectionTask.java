/*
 * Queued task that, when executed, fetches the handler's service through
 * AnalyticsClient.getService and calls setDataCollectionEnabled with the flag fixed at
 * construction.
 */
package app;

final class DataCollectionTask extends PendingTask {
    final AnalyticsClient handler;
    final boolean enabled;

    DataCollectionTask(AnalyticsClient handler, boolean enabled) {
        super(handler, true);
        this.handler = handler;
        this.enabled = enabled;
    }

    @Override
    final void execute() {
        Checks.requireNonNull(AnalyticsClient.getService(this.handler)).setDataCollectionEnabled(this.enabled);
    }
}

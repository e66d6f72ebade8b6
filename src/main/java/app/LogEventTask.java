/*
 * Queued task capturing one event's name, category, parameter bundle, two flags and an optional
 * timestamp, and replaying them into the service's logEvent call when executed.
 */
package app;

import android.os.Bundle;

final class LogEventTask extends PendingTask {
    final boolean allowAds;
    final boolean isDeferred;
    final AnalyticsClient handler;
    final String eventCategory;
    final String eventName;
    final Bundle params;
    /**
     * May be null, in which case execute uses the inherited createdAt instead.
     */
    final Long timestamp;

    /**
     * Argument order differs from the logEvent call: timestamp is second here but is passed last
     * there.
     */
    LogEventTask(AnalyticsClient handler, Long timestamp, String eventName, String eventCategory, Bundle params, boolean allowAds, boolean isDeferred) {
        super(handler, true);
        this.handler = handler;
        this.timestamp = timestamp;
        this.eventName = eventName;
        this.eventCategory = eventCategory;
        this.params = params;
        this.allowAds = allowAds;
        this.isDeferred = isDeferred;
    }

    @Override
    final void execute() {
        // Falls back to the task's creation time when no timestamp was given
        Checks.requireNonNull(AnalyticsClient.getService(this.handler)).logEvent(this.eventName, this.eventCategory, this.params, this.allowAds, this.isDeferred, this.timestamp != null ? this.timestamp.longValue() : this.createdAt);
    }
}

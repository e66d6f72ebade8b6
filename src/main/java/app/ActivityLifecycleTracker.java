/*
 * Forwards activity pause and resume times to a map helper and, when enabled by host config, a
 * usage tracker. On resume, it also asks the transformer to update with the host clock's current
 * time if the host is enabled. Both handlers first check state and lazily create a main-looper
 * handler, which getHandler returns.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public final class ActivityLifecycleTracker extends InitializableComponent {
    protected final TrackerTransformer transformer = new TrackerTransformer(this);
    protected final UsageTracker usageTracker = new UsageTracker(this);
    protected final TrackerMapHelper mapHelper = new TrackerMapHelper(this);
    private Handler handler;

    ActivityLifecycleTracker(ServiceHost host) {
        super(host);
    }

    static void onActivityPaused(ActivityLifecycleTracker tracker, long time) {
        tracker.checkState();
        tracker.ensureHandler();
        tracker.host.logger().verbose().log("Activity paused, time", time);
        tracker.mapHelper.onPaused(time);
        if (tracker.host.config().isFeatureEnabled()) {
            tracker.usageTracker.onPaused(time);
        }
    }

    final void ensureHandler() {
        checkState();
        // The handler is created on the first pause or resume and reused afterwards, so getHandler
        // returns null until one of them runs.
        if (this.handler == null) {
            this.handler = new MainHandler(Looper.getMainLooper());
        }
    }

    static void onActivityResumed(ActivityLifecycleTracker tracker, long time) {
        tracker.checkState();
        tracker.ensureHandler();
        tracker.host.logger().verbose().log("Activity resumed, time", time);
        // Resume also accepts the persisted enabled flag, while pause checks only the config
        // feature.
        if (tracker.host.config().isFeatureEnabled()
                || tracker.host.persistedState().enabledFlag.read()) {
            tracker.usageTracker.onResumed(time);
        }
        tracker.mapHelper.onResumed();
        TrackerTransformer transformer = tracker.transformer;
        transformer.tracker.checkState();
        // A disabled host skips only the transformer update, because the map helper was already
        // notified.
        if (!transformer.tracker.host.isEnabled()) {
            return;
        }
        transformer.update(transformer.tracker.host.clock().now(), false);
    }

    static Handler getHandler(ActivityLifecycleTracker tracker) {
        return tracker.handler;
    }

    @Override
    protected final boolean shouldSkipInit() {
        return false;
    }
}

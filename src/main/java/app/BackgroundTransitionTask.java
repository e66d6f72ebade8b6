/*
 * Handles the app moving to the background with the SessionHandler and the two times held in its
 * BackgroundEvent. It checks the thread, logs, and sets the backgrounded preference. When config
 * is disabled it also records and reports the duration on the tracker, and it always logs an "_ab"
 * event with origin "auto" at timeoutMillis.
 */
package app;

import android.os.Bundle;

public final class BackgroundTransitionTask implements Runnable {
    public final BackgroundEvent source;

    @Override
    public final void run() {
        BackgroundEvent source = this.source;
        SessionHandler map = source.owner;
        long timeoutMillis = source.timeoutMillis;
        long durationMillis = source.durationMillis;
        // The thread check runs before any preference, tracker or event state changes, so a call
        // from the wrong thread stops before anything is written.
        map.manager.checkThread();
        map.manager.service.getLogger().verbose().log("Application going to the background");
        map.manager.service.getPreferences().backgrounded.set(true);
        Bundle bundle = new Bundle();
        if (!map.manager.service.getConfig().isEnabled()) {
            map.manager.tracker.markTime(durationMillis);
            map.manager.tracker.report(false, false, durationMillis);
        }
        map.manager.service.getEventLogger().logEvent("auto", "_ab", timeoutMillis, bundle);
    }

    public BackgroundTransitionTask(BackgroundEvent source) {
        this.source = source;
    }
}

package app;

/**
 * Stores a session timeout duration and logs it.
 */
public final class SessionTimeoutTask implements Runnable {
    /**
     * Session timeout duration to store.
     */
    final long duration;
    /**
     * Component whose settings receive the duration.
     */
    final SessionComponent target;

    /**
     * The duration is copied here; run() stores this value, not any later one.
     */
    public SessionTimeoutTask(SessionComponent timeout, long timeoutDuration) {
        target = timeout;
        duration = timeoutDuration;
    }

    /**
     * Stores before logging, so if set throws, nothing is logged.
     */
    @Override
    public final void run() {
        // Store the new session timeout duration.
        target.delegate.getSettings().sessionTimeout.set(duration);

        // Log the duration that was set.
        target.delegate.getFactory().logger().log("Session timeout duration set", duration);
    }
}

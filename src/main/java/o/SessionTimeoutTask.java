/*
 * A SessionTask that, when applied, looks up the session that sessionStore holds for the tracker's
 * executor. It then sets that session's timeout to the duration stored in this task.
 */
package o;

final class SessionTimeoutTask extends SessionTask
{
    final SessionTracker tracker;
    final long timeoutDuration;
    
    SessionTimeoutTask(final SessionTracker tracker, final long timeoutDuration) {
        super(tracker, true);
        this.tracker = tracker;
        this.timeoutDuration = timeoutDuration;
    }
    
    @Override
    final void apply() {
        sessionStore.getSession(SessionTracker.getExecutor(tracker)).setSessionTimeoutDuration(this.timeoutDuration);
    }
}

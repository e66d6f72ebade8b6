/*
 * Runnable that stores a session object and a duration when constructed, and when run passes that
 * duration to the session's single-argument method.
 */
package o;

final class SessionTimeoutTask implements Runnable
{
    final _suppressNulls sessionManager;
    final long duration;

    @Override public final void run() { sessionManager.RemoteActionCompatParcelizer(duration); }

    SessionTimeoutTask(_suppressNulls session, long timeout) {
        super();
        this.sessionManager = session;
        this.duration = timeout;
    }
}

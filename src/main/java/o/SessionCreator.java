/*
 * Declares one operation that creates a session for a context, UUID and config, returning an
 * AsyncResult.
 */
package o;

import android.content.Context;

import java.util.UUID;

public interface SessionCreator {
    AsyncResult<Void> createSession(Context context, UUID uuid, SessionConfig config);
}

/*
 * Injectable factory that keeps a context and two dependencies and builds a SessionReader for each
 * key by forwarding all of them to SessionReader.create.
 */
package app;

import android.content.Context;

class SessionReaderFactory {
    private final Context context;
    private final Dependency sessionType;
    private final Dependency idGenerator;

    @InjectConstructor
    SessionReaderFactory(Context context, Dependency sessionType, Dependency idGenerator) {
        this.context = context;
        this.sessionType = sessionType;
        this.idGenerator = idGenerator;
    }

    SessionReader create(String key) {
        return SessionReader.create(this.context, this.sessionType, this.idGenerator, key);
    }
}

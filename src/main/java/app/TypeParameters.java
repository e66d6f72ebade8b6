/*
 * Debug-log check: true only when the source enables logging and Log.isLoggable allows level 3,
 * DEBUG, for the source's configured tag.
 */
package app;

import android.util.Log;

final class TypeParameters implements LogCheck {
    final LoggingSource source;

    @Override
    public final boolean isDebugLoggable() {
        return this.source.isLoggingEnabled() && Log.isLoggable(this.source.getConfig().getLogTag(), 3);
    }

    TypeParameters(LoggingOwner owner, LoggingSource source) {
        this.source = source;
    }
}

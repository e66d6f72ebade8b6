/*
 * Contract for recording an event by source and name, with a bundle payload and timestamp.
 */
package app;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String source, String name, Bundle bundle, long timestamp);
}

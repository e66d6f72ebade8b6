/*
 * True only when the event's source bits include every bit of the given source.
 */
package app;

import android.view.MotionEvent;

public final class MotionEventHelper {
    public static boolean isFromSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }
}

/*
 * Keeps one static value source and returns its obtain result on each read call.
 */
package io.sentry.android.core;

import common.SourcedValue;
import common.ValueSource;

public final class MediaSessionCompatQueueItem {
    private static final ValueSource read = new getFullyDrawnReporter();

    public static SourcedValue read() {
        return MediaSessionCompatQueueItem.read.obtain();
    }
}

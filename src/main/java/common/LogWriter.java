/*
 * Buffers characters and logs one debug line per newline or flush.
 */
package common;

import android.util.Log;

import java.io.Writer;

/**
 * Writer that sends each completed line to the debug log under the given tag.
 */
final class LogWriter extends Writer {

    private StringBuilder buffer;

    private final String tag;

    LogWriter(String str) {
        buffer = new StringBuilder(128);
        tag = str;
    }

    public final void close() {
        // Only flushes the partial line; the buffer is kept, so later writes still work.
        flushBuffer();
    }

    public final void flush() {
        flushBuffer();
    }

    /**
     * Reads ac[i] to ac[i+j-1]; '\n' ends a line and is never stored, while other characters such
     * as '\r' are kept.
     */
    public final void write(char ac[], int i, int j) {
        for(int k = 0; k < j; k++) {
            char c = ac[i + k];
            if(c == '\n') {
                flushBuffer();
            } else {
                buffer.append(c);
            }
        }
    }

    private void flushBuffer() {
        // An empty buffer logs nothing, so "a\n\nb\n" produces only "a" and "b".
        if(buffer.length() > 0) {
            Log.d(tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }
}

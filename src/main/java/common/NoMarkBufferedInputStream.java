/*
 * Buffers reads like BufferedInputStream but tells callers that mark and reset are not supported.
 */
package common;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class NoMarkBufferedInputStream extends BufferedInputStream {
    public NoMarkBufferedInputStream(InputStream in) {
        super(in);
    }
    public boolean markSupported() {
        return false;
    }
}

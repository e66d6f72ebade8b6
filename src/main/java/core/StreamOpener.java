/*
 * Resolves a StreamKey to an InputStream for the caller to read.
 */
package core;

import java.io.InputStream;

public interface StreamOpener {
   InputStream open(StreamKey key);
}

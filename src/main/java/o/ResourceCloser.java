/*
 * Closeable class whose finalize only acquires and releases the instance's own monitor.
 */
package o;

import java.io.Closeable;

class ResourceCloser extends Object implements Closeable {

    @Override
    public void finalize() {
        synchronized (this) {
        }
    }

    @Override
    public void close() {
        throw null;
    }
}

/*
 * Read access to data as raw bytes plus string values looked up by string key.
 */
package o;

import java.util.Iterator;

public interface KeyedData {
    byte[] getBytes();

    boolean contains(String key);

    String lookup(String key);

    Iterator<String> keys();
}

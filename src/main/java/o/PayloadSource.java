/*
 * Named byte payload source; takes timestamped strings, clears and reloads.
 */
package o;

interface PayloadSource {

    byte[] getPayload();

    String getName();

    void clear();

    void put(long timestamp, String payload);

    void reload();

}

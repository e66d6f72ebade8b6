/*
 * Declares one accessor that returns a location as a UByteArray.
 */
package o;

public interface TypeCastException {
    UByteArray getLocation();
}

/*
 * Declares a type exposing a UByteCompanion and a String name.
 */
package o;

public interface UByteArray {
    UByteCompanion getCompanion();

    String getName();
}

/*
 * Marker-typed holder with no state; both constructors do nothing.
 */
package o;

final class KeySerializerHolder implements TypeSerializerMarker
{
    private KeySerializerHolder() {}

    KeySerializerHolder(SerializerAccess access) {}
}

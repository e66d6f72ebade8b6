/*
 * Empty marker interface; KeySerializerHolder implements it.
 */
package o;

public interface TypeSerializerMarker { }

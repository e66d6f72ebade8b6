/*
 * Generic serializer contract adding nothing to SerializerContract.
 */
package o;

public interface Serializer<T> extends SerializerContract<T> {}

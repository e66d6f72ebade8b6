package o;

/**
 * Base class for deserializers used for converting String Map keys
 * into typed values.
 */
public abstract class KeyDeserializer {
    /**
     * Method called to deserialize a Map key from its property name string.
     */
    public abstract Object deserializeKey(String key, DeserializationContext ctxt);

    /**
     * Empty abstract subclass that concrete key deserializers can extend.
     */
    public static abstract class Default extends KeyDeserializer
    {
    }
}

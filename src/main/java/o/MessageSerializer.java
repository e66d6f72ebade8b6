/*
 * Turns objects into bytes through one shared ByteEncoder, built once when the class loads.
 */
package o;

public abstract class MessageSerializer
{
    private static final ByteEncoder serializer = ByteEncoder.read().configure(EncoderConfig.CONFIG).build();

    /**
     * Private, so only nested classes can subclass this abstract type.
     */
    private MessageSerializer() {}

    public static byte[] serialize(Object object) {
        return serializer.write(object);
    }

    public abstract MessagePayload getPayload();
}

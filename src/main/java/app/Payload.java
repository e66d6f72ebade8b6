/*
 * Abstract payload of items plus raw bytes; newBuilder returns a PayloadValue builder, so building
 * through it yields PayloadValue's implementation.
 */
package app;

public abstract class Payload {

    public static abstract class Builder {
        public abstract Builder setItems(Iterable<PayloadItem> iterable);

        public abstract Payload build();

        public abstract Builder setData(byte[] bArr);
    }

    public abstract Iterable<PayloadItem> getItems();

    public abstract byte[] getData();

    public static Builder newBuilder() {
        return new PayloadValue.Builder();
    }
}

/*
 * Generic base for message builders. Its whole-array parseFrom overloads forward to the ranged
 * parsePartialFrom methods, and clone delegates to the subclass's newBuilderForType.
 */
package app;

public abstract class MessageBuilderBase<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType extends MessageBuilderBase<MessageType, BuilderType>> implements MessageBuilder {
    public MessageBuilderBase() {
    }

    @Override // app.MessageBuilder
    public final MessageBuilder parseFrom(byte[] bytes) {
        // Parses the whole array from offset 0 for bytes.length bytes. A null array throws
        // NullPointerException before delegation.
        return parsePartialFrom(bytes, 0, bytes.length);
    }

    @Override // app.MessageBuilder
    public final MessageBuilder parseFrom(byte[] bytes, ParseContext context) {
        return parsePartialFrom(bytes, 0, bytes.length, context);
    }

    @Override
    public Object clone() {
        return newBuilderForType();
    }

    public MessageBuilderBase parsePartialFrom(byte[] bytes, int offset, int length) {
        throw null;
    }

    public MessageBuilderBase parsePartialFrom(byte[] bytes, int offset, int length, ParseContext context) {
        throw null;
    }

    public abstract MessageBuilderBase newBuilderForType();
}

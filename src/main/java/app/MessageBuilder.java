/*
 * Builds schema-driven messages from an immutable default instance and a working instance. Before
 * any merge, a working instance that has been frozen is replaced by a mutable copy
 * (copy-on-write), and buildPartial freezes it. Merges and initialization checks go through the
 * schema registered for the instance's class. build adds a check driven by dynamicMethod codes and
 * throws zzmn if the message is not initialized.
 */
package app;

import java.io.IOException;

public class MessageBuilder<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends AbstractMessageBuilder<MessageType, BuilderType> {
    /**
     * Never written to. It supplies fresh mutable instances and is the comparison value in
     * setInstance.
     */
    private final BaseMessage defaultInstance;
    protected BaseMessage instance;

    protected MessageBuilder(MessageType defaultMessage) {
        defaultInstance = defaultMessage;
        // A mutable default would be shared by every builder and changed by them, so it is
        // rejected.
        if (defaultMessage.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = defaultMessage.newMutableInstance();
    }

    private static void mergeObjects(Object obj, Object obj2) {
        SchemaStore.getInstance().schemaFor(obj.getClass()).merge(obj, obj2);
    }

    public final MessageBuilder mergeFrom(byte[] bytes, int offset, int limit, ParseRegistry registry) {
        try {
            // After buildPartial the instance is frozen and may be held by a caller, so it is
            // copied rather than written in place.
            if (!this.instance.isMutable()) {
                copyOnWrite();
            }
            try {
                SchemaStore.getInstance().schemaFor(this.instance.getClass()).readFrom(this.instance, bytes, offset, limit, new DecodeState(registry));
                return this;
            } catch (com.google.android.gms.internal.measurement.zzkp e) {
                throw e;
            } catch (IndexOutOfBoundsException e2) {
                throw com.google.android.gms.internal.measurement.zzkp.zzf();
            } catch (IOException e3) {
                // Reading from an in-memory array has no real I/O, so an IOException here is
                // wrapped as unexpected.
                throw new RuntimeException("Reading from byte array should not throw IOException.", e3);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable unchanged, so checked exceptions escape
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final AbstractMessageBuilder mergeBytes(byte[] bytes, int offset, int limit) {
        mergeFrom(bytes, offset, limit, ParseRegistry.EMPTY);
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeBytesWithRegistry(byte[] bytes, int offset, int limit, ParseRegistry registry) {
        mergeFrom(bytes, offset, limit, registry);
        return this;
    }

    public final MessageBuilder setInstance(BaseMessage message) {
        // A message equal to the default instance is not merged, and the working instance is then
        // left as is.
        if (!this.defaultInstance.equals(message)) {
            if (!this.instance.isMutable()) {
                copyOnWrite();
            }
            mergeObjects(this.instance, message);
        }
        return this;
    }

    @Override
    public final AbstractMessageBuilder copyBuilder() {
        return newBuilderInstance();
    }

    public final MessageType build() {
        MessageType message = buildPartial();
        boolean shouldCheck = true;
        // dynamicMethod code 1 returns a byte: 1 returns the message at once, 0 throws, and any
        // other value runs the schema check. ModeConfig always answers 1, so its build skips the
        // check.
        byte initState = (Byte) message.dynamicMethod(1, null, null);
        if (initState == 1) {
            return message;
        }
        if (initState != (byte) 0) {
            boolean isValid = SchemaStore.getInstance().schemaFor(message.getClass()).isInitialized(message);
            if (shouldCheck) {
                // The check result is passed back through code 2, with the message when valid and
                // null otherwise.
                message.dynamicMethod(2, true != isValid ? null : message, null);
            }
            if (isValid) {
                return message;
            }
        }
        throw new com.google.android.gms.internal.measurement.zzmn(message);
    }

    protected void copyOnWrite() {
        // A fresh mutable instance gets the current contents merged in and replaces the old one,
        // which is left untouched for anyone holding it.
        BaseMessage mutableInstance = this.defaultInstance.newMutableInstance();
        mergeObjects(mutableInstance, this.instance);
        this.instance = mutableInstance;
    }

    public final MessageBuilder newBuilderInstance() {
        // Code 5 yields a new builder, as ModeConfig shows. The clone receives this builder's
        // frozen instance, so the two share it until either writes and triggers copyOnWrite.
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.dynamicMethod(5, null, null);
        builder.instance = buildPartial();
        return builder;
    }

    protected final void ensureMutable() {
        if (!this.instance.isMutable()) {
            copyOnWrite();
        }
    }

    @Override
    public MessageContract buildPartialMessage() {
        return buildPartial();
    }

    @Override
    public final Object clone() {
        return newBuilderInstance();
    }

    public MessageType buildPartial() {
        if (!this.instance.isMutable()) {
            return (MessageType) this.instance;
        }
        // Freezes in place and returns the same object, so the next mutation through this builder
        // copies it first.
        this.instance.makeImmutable();
        return (MessageType) this.instance;
    }

    @Override
    public final MessageContract getUnknownFields() {
        throw null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

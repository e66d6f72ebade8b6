/*
 * Message holding an int, a boolean and two Container sub-messages, with each field's presence
 * kept as a bit in bitField: int 0x1, primary 0x2, secondary 0x4, boolean 0x8. Each static setter
 * writes its field and sets its bit, and BooleanMessageBuilder calls these setters after
 * copy-on-write. The container getters fall back to the default Container when a field is unset.
 * The static block creates the default instance and registers it with BaseMessage, and newBuilder
 * and dynamicMethod hand that instance out.
 */
package o;

public final class BooleanMessage extends BaseMessage
{
    static final BooleanMessage DEFAULT_INSTANCE;
    boolean booleanValue;
    int intValue;
    int bitField;
    Container primaryDeserializer;
    Container secondaryDeserializer;
    
    public static BooleanMessageBuilder newBuilder() {
        return (BooleanMessageBuilder)BooleanMessage.DEFAULT_INSTANCE.newBuilderInstance();
    }
    
    static void setPrimaryDeserializer(final BooleanMessage message, final Container primaryDeserializer) {
        // getClass() throws NullPointerException on a null container before the field or bit 0x2
        // changes.
        primaryDeserializer.getClass();
        message.primaryDeserializer = primaryDeserializer;
        message.bitField |= 0x2;
    }
    
    static void setBooleanValue(final BooleanMessage message, final boolean booleanValue) {
        message.bitField |= 0x8;
        message.booleanValue = booleanValue;
    }
    
    /**
     * This setter has no null check, so passing null still sets bit 0x4, and
     * getSecondaryDeserializer then returns the default Container.
     */
    static void setSecondaryDeserializer(final BooleanMessage message, final Container secondaryDeserializer) {
        message.secondaryDeserializer = secondaryDeserializer;
        message.bitField |= 0x4;
    }
    
    static void setIntValue(final BooleanMessage message, final int intValue) {
        message.bitField |= 0x1;
        message.intValue = intValue;
    }
    
    // Dispatches the generated-message operations by their method code.
    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // The code is shifted down by one. For example, n = 6 returns the default instance, 5 a
        // new builder, 4 a new empty message, 3 the message info, and 1 the byte 1; n = 2 and any
        // other value return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return BooleanMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new BooleanMessageBuilder(null);
            }
            case 3: {
                return new BooleanMessage();
            }
            case 2: {
                final Object[] objects = {"", "", "", "", ""};
                return newMessageInfo(BooleanMessage.DEFAULT_INSTANCE, "", (Object[])objects);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public final boolean hasBooleanValue() {
        return (this.bitField & 0x8) != 0x0;
    }
    
    public final boolean hasIntValue() {
        return (this.bitField & 0x1) != 0x0;
    }
    
    public final boolean hasSecondaryDeserializer() {
        return (this.bitField & 0x4) != 0x0;
    }
    
    private BooleanMessage() {
    }
    
    /**
     * A null field reads as Container.getDefaultInstance(), so only the bits in bitField tell
     * whether a container was set.
     */
    public final Container getPrimaryDeserializer() {
        Container defaultInstance;
        if ((defaultInstance = this.primaryDeserializer) == null) {
            defaultInstance = Container.getDefaultInstance();
        }
        return defaultInstance;
    }
    
    public final Container getSecondaryDeserializer() {
        Container defaultInstance;
        if ((defaultInstance = this.secondaryDeserializer) == null) {
            defaultInstance = Container.getDefaultInstance();
        }
        return defaultInstance;
    }
    
    /**
     * Reads 0 when unset; use hasIntValue to tell an unset value from an explicit 0, since
     * setIntValue(m, 0) still sets bit 0x1.
     */
    public final int getIntValue() {
        return this.intValue;
    }
    
    public final boolean getBooleanValue() {
        return this.booleanValue;
    }
    
    static {
        // Registration has to happen at class load so that newBuilder and case 5 of dynamicMethod
        // find the shared default instance.
        DEFAULT_INSTANCE = new BooleanMessage();
        BaseMessage.registerDefaultInstance(BooleanMessage.class, BooleanMessage.DEFAULT_INSTANCE);
    }
}

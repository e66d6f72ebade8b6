/*
 * Message with an int count (bit 0x1) and a long size (bit 0x2), each tracked in bitField. The
 * static setters set the value and its bit, and CountMessageBuilder reaches them after
 * copy-on-write. The static block creates the default instance and registers it for newBuilder and
 * dynamicMethod.
 */
package o;

public final class CountMessage extends BaseMessage
{
    static final CountMessage DEFAULT_INSTANCE;
    int bitField;
    int count;
    long size;
    
    public static CountMessageBuilder newBuilder() {
        return (CountMessageBuilder)CountMessage.DEFAULT_INSTANCE.newBuilderInstance();
    }
    
    // Dispatches the generated-message operations by their method code.
    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // The code is shifted down by one; for example, n = 6 gives the default instance, 5 a new
        // builder, 4 a new empty message, 3 the message info and 1 the byte 1, while every other
        // code gives null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return CountMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new CountMessageBuilder(null);
            }
            case 3: {
                return new CountMessage();
            }
            case 2: {
                final Object[] objects = { "", "", "" };
                return newMessageInfo(CountMessage.DEFAULT_INSTANCE, "", (Object[])objects);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public final boolean hasSize() {
        return (this.bitField & 0x2) != 0x0;
    }
    
    /**
     * Returns 0 when unset; only hasSize distinguishes that from a stored 0.
     */
    public final long getSize() {
        return this.size;
    }
    
    public final boolean hasCount() {
        return (this.bitField & 0x1) != 0x0;
    }
    
    public final int getCount() {
        return this.count;
    }
    
    /**
     * The bit is set whatever the value, so setSize(m, 0) makes hasSize true.
     */
    static void setSize(final CountMessage message, final long size) {
        message.bitField |= 0x2;
        message.size = size;
    }
    
    static void setCount(final CountMessage message, final int count) {
        message.bitField |= 0x1;
        message.count = count;
    }
    
    private CountMessage() {
    }
    
    static {
        DEFAULT_INSTANCE = new CountMessage();
        BaseMessage.registerDefaultInstance(CountMessage.class, CountMessage.DEFAULT_INSTANCE);
    }
}

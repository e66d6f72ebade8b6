/*
 * Message holding title and subtitle strings and an ExtrasMessage, with presence bits in bitField.
 * It declares no accessors or setters, so its fields are reached through the message info returned
 * by dynamicMethod. The static block creates and registers the default instance.
 */
package o;

public final class MetadataMessage extends BaseMessage
{
    static final MetadataMessage DEFAULT_INSTANCE;
    private int bitField;
    private ExtrasMessage extras;
    private String subtitle;
    private String title;
    
    // Dispatches the generated-message operations by their method code.
    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // The code is shifted down by one; for example, n = 6 gives the default instance, 5 a new
        // builder, 4 a new empty message, 3 the message info and 1 the byte 1; any other code
        // gives null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return MetadataMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MetadataMessageBuilder(null);
            }
            case 3: {
                return new MetadataMessage();
            }
            case 2: {
                final Object[] objects = { "", "", "", "" };
                return newMessageInfo(MetadataMessage.DEFAULT_INSTANCE, "", (Object[])objects);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    private MetadataMessage() {
        // Both strings start non-null, while extras stays null until it is set.
        this.title = "";
        this.subtitle = "";
    }
    
    static {
        DEFAULT_INSTANCE = new MetadataMessage();
        BaseMessage.registerDefaultInstance(MetadataMessage.class, MetadataMessage.DEFAULT_INSTANCE);
    }
}

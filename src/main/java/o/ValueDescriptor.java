/*
 * Defines a message with a label, a description and an integer index, and exposes only the two
 * strings through getters. A single default instance is built when the class loads and registered
 * with LiteMessage. The dispatch selector then returns that instance, a fresh empty message or a
 * builder.
 */
package o;

public final class ValueDescriptor extends LiteMessage {
    static final ValueDescriptor INSTANCE;
    private String description;
    private int index;
    private String label;

    /**
     * Both strings start empty rather than null, so a fresh message returns "" from its getters.
     */
    private ValueDescriptor() {
        this.label = "";
        this.description = "";
    }

    static {
        ValueDescriptor valueDescriptor = new ValueDescriptor();
        INSTANCE = valueDescriptor;
        // Registration runs once, in the static initializer, using the same object later returned
        // for selector 6.
        LiteMessage.registerDefaultInstance(ValueDescriptor.class, valueDescriptor);
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    protected final Object dispatch(int method, Object arg, Object arg2) {
        // The selector is one-based; each case answers one request of the message runtime.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            // Selector 2 and any unlisted selector return null.
            default:
                return null;
            case 2:
                Object[] fieldNames = {"", "", ""};
                return newMessageInfo(INSTANCE, "", fieldNames);
            case 3:
                return new ValueDescriptor();
            case 4:
                return new ValueDescriptorBuilder(null);
            case 5:
                return INSTANCE;
        }
    }
}

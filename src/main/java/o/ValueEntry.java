/*
 * Defines a message with the same label, description and index fields but no getters of its own.
 * Like the descriptor, it registers one default instance at class load and answers runtime
 * requests through dispatch.
 */
package o;

public final class ValueEntry extends LiteMessage {
    static final ValueEntry INSTANCE;
    private String description;
    private int index;
    private String label;

    /**
     * Strings start empty, not null.
     */
    private ValueEntry() {
        this.label = "";
        this.description = "";
    }

    static {
        ValueEntry instance = new ValueEntry();
        INSTANCE = instance;
        // The registered object is the one dispatch returns for selector 6.
        LiteMessage.registerDefaultInstance(ValueEntry.class, instance);
    }

    @Override
    protected final Object dispatch(int method, Object arg, Object arg2) {
        // The selector is one-based; each case answers one request of the message runtime.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldNames = {"", "", ""};
                return newMessageInfo(INSTANCE, "", fieldNames);
            case 3:
                return new ValueEntry();
            case 4:
                // The builder is created with a null argument.
                return new ValueEntryBuilder(null);
            case 5:
                return INSTANCE;
        }
    }
}

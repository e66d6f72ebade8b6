/*
 * Message with a name (bit 0x1), a start time (bit 0x2), an end time (bit 0x4) and a repeated list
 * of StringMsg items. Every mutator that changes the list in place first calls
 * ensureItemsIsMutable, which replaces a list that is not modifiable with a mutable copy.
 * ListMessageBuilder reaches these static mutators after copy-on-write. The static block creates
 * the default instance and registers it.
 */
package o;

import java.util.List;

public final class ListMessage extends BaseMessage
{
    static final ListMessage DEFAULT_INSTANCE;
    int bitField;
    private int cachedSize;
    long endTime;
    MessageList items;
    String name;
    long startTime;
    
    public static ListMessageBuilder newBuilder() {
        return (ListMessageBuilder)ListMessage.DEFAULT_INSTANCE.newBuilderInstance();
    }
    
    /**
     * Replaces the list with a fresh one instead of clearing in place, so no mutability check is
     * needed.
     */
    static void clearItems(final ListMessage message) {
        message.items = newMessageList();
    }
    
    static void removeItem(final ListMessage message, final int n) {
        message.ensureItemsIsMutable();
        message.items.remove(n);
    }
    
    static void setItem(final ListMessage message, final int n, final StringMsg stringMsg) {
        // getClass() rejects a null item before the list is touched or copied.
        stringMsg.getClass();
        message.ensureItemsIsMutable();
        message.items.set(n, stringMsg);
    }
    
    /**
     * The list is made mutable first because MessageLists.addAll writes into it directly.
     */
    static void addAllItems(final ListMessage message, final Iterable iterable) {
        message.ensureItemsIsMutable();
        MessageLists.addAll(iterable, message.items);
    }
    
    static void addItem(final ListMessage message, final StringMsg stringMsg) {
        stringMsg.getClass();
        message.ensureItemsIsMutable();
        message.items.add(stringMsg);
    }
    
    static void setName(final ListMessage message, final String name) {
        // A null name throws here before bit 0x1 is set.
        name.getClass();
        message.bitField |= 0x1;
        message.name = name;
    }
    
    static void setEndTime(final ListMessage message, final long endTime) {
        message.bitField |= 0x4;
        message.endTime = endTime;
    }
    
    static void setStartTime(final ListMessage message, final long startTime) {
        message.bitField |= 0x2;
        message.startTime = startTime;
    }
    
    // Dispatches the generated-message operations by their method code.
    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // The code is shifted down by one; for example, n = 6 gives the default instance, 5 a new
        // builder, 4 a new empty message, 3 the message info with StringMsg.class as the item
        // type, and 1 the byte 1; other codes give null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ListMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ListMessageBuilder(null);
            }
            case 3: {
                return new ListMessage();
            }
            case 2: {
                final Object[] objects = { "", "", StringMsg.class, "", "", "", "" };
                return newMessageInfo(ListMessage.DEFAULT_INSTANCE, "", (Object[])objects);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    /**
     * Returns the internal list itself, not a copy; ListMessageBuilder wraps it in an unmodifiable
     * view.
     */
    public final List getItemsList() {
        return this.items;
    }
    
    public final StringMsg getItem(final int n) {
        return (StringMsg)this.items.get(n);
    }
    
    public final int getItemsCount() {
        return this.items.size();
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final boolean hasStartTime() {
        return (this.bitField & 0x2) != 0x0;
    }
    
    public final long getStartTime() {
        return this.startTime;
    }
    
    public final boolean hasEndTime() {
        return (this.bitField & 0x4) != 0x0;
    }
    
    public final long getEndTime() {
        return this.endTime;
    }
    
    /**
     * No setter in this class sets bit 0x8.
     */
    public final boolean hasReservedField() {
        return (this.bitField & 0x8) != 0x0;
    }
    
    public final int getCachedSize() {
        return this.cachedSize;
    }
    
    private ListMessage() {
        // A fresh list and a non-null name mean getItemsCount and getName work on a message that
        // has never been set.
        this.items = newMessageList();
        this.name = "";
    }
    
    /**
     * Copying only when the list is not modifiable keeps repeated edits cheap: after the first
     * copy, later calls find a modifiable list and do nothing.
     */
    final void ensureItemsIsMutable() {
        final MessageList items = this.items;
        if (!items.isModifiable()) {
            this.items = mutableCopy(items);
        }
    }
    
    static {
        DEFAULT_INSTANCE = new ListMessage();
        BaseMessage.registerDefaultInstance(ListMessage.class, ListMessage.DEFAULT_INSTANCE);
    }
}

/*
 * Holds four list fields, two of numbers and two of messages, each starting as an empty list.
 * Package-level static helpers change them for a builder. Adds and removes first swap an
 * unmodifiable list for a mutable copy and then change it in place. Clears instead assign a new
 * empty list. One shared default instance backs getDefaultInstance and newBuilder and is
 * registered in the static block.
 */
package o;

import java.util.List;

public final class ItemLists extends MessageBase {
    /**
     * Initialized before the static block runs, because static initializers execute in textual
     * order, so the registration never sees null.
     */
    static final ItemLists defaultInstance = new ItemLists();
    NumberList ints = emptyNumberList();
    NumberList longs = emptyNumberList();
    MessageList parts = emptyMessageList();
    MessageList entries = emptyMessageList();

    private ItemLists() {
    }

    // Static helpers below let ItemListsBuilder change the lists.
    static void clearInts(ItemLists itemLists) {
        // Assigning a new empty list leaves any list earlier returned by getIntList untouched,
        // rather than emptying it.
        itemLists.ints = emptyNumberList();
    }

    /**
     * The mutability check comes first, so the element at index i is removed from a list that
     * accepts changes.
     */
    static void removePart(ItemLists itemLists, int i) {
        itemLists.ensurePartsIsMutable();
        itemLists.parts.remove(i);
    }

    static void addAllLongs(ItemLists itemLists, Iterable iterable) {
        NumberList numberlist = itemLists.longs;

        // An unmodifiable list is replaced by mutableNumberListCopy's result, so the addAll below
        // runs on a list that accepts changes.
        if (!numberlist.isModifiable()) {
            itemLists.longs = MessageBase.mutableNumberListCopy(numberlist);
        }

        ListHelper.addAll(iterable, itemLists.longs);
    }

    final void ensureEntriesIsMutable() {
        MessageList messagelist = this.entries;

        // Same copy-on-write step as in addAllLongs, used by removeEntry and addAllEntries.
        if (!messagelist.isModifiable()) {
            this.entries = MessageBase.mutableMessageListCopy(messagelist);
        }

    }

    final void ensurePartsIsMutable() {
        MessageList messagelist = this.parts;

        if (!messagelist.isModifiable()) {
            this.parts = MessageBase.mutableMessageListCopy(messagelist);
        }

    }

    static void addAllInts(ItemLists itemLists, Iterable iterable) {
        NumberList numberlist = itemLists.ints;

        if (!numberlist.isModifiable()) {
            itemLists.ints = MessageBase.mutableNumberListCopy(numberlist);
        }

        ListHelper.addAll(iterable, itemLists.ints);
    }

    static void clearParts(ItemLists itemLists) {
        itemLists.parts = emptyMessageList();
    }

    static void addAllParts(ItemLists itemLists, Iterable iterable) {
        itemLists.ensurePartsIsMutable();
        ListHelper.addAll(iterable, itemLists.parts);
    }

    static void clearLongs(ItemLists itemLists) {
        itemLists.longs = emptyNumberList();
    }

    static void removeEntry(ItemLists itemLists, int i) {
        itemLists.ensureEntriesIsMutable();
        itemLists.entries.remove(i);
    }

    static void addAllEntries(ItemLists itemLists, Iterable iterable) {
        itemLists.ensureEntriesIsMutable();
        ListHelper.addAll(iterable, itemLists.entries);
    }

    static void clearEntries(ItemLists itemLists) {
        itemLists.entries = emptyMessageList();
    }

    public static ItemLists getDefaultInstance() {
        return ItemLists.defaultInstance;
    }

    public static ItemListsBuilder newBuilder() {
        return (ItemListsBuilder) ItemLists.defaultInstance.createBuilder();
    }

    // Dispatches on the requested operation (offset by one).
    @Override
    protected final Object dynamicMethod(int i, Object object, Object object1) {
        // The selector is shifted down by one. For example, 1 gives case 0 and returns byte 1, 4
        // gives a new empty ItemLists, 5 a builder, and 6 the default instance. Both 2 and any
        // unlisted value return null.
        switch (i - 1) {
        case 0:
            return (byte) 1;
        case 1:
        default:
            return null;
        case 2:
            // The array is built anew on each call with selector 3 and is passed, with the default
            // instance, to newMessageInfo.
            Object[] aobject = new Object[]{"", "", "", ItemPart.class, "", ItemEntry.class};

            return MessageBase.newMessageInfo(ItemLists.defaultInstance, "", aobject);
        case 3:
            return new ItemLists();
        case 4:
            return new ItemListsBuilder(null);
        case 5:
            return ItemLists.defaultInstance;
        }
    }

    public final int getEntryCount() {
        return this.entries.size();
    }

    public final ItemEntry getEntry(int i) {
        return (ItemEntry) this.entries.get(i);
    }

    public final List getEntryList() {
        // Returns the field itself, so the caller sees later in-place changes until a helper
        // assigns a different list.
        return this.entries;
    }

    public final int getIntCount() {
        return this.ints.size();
    }

    public final List getIntList() {
        return this.ints;
    }

    public final int getLongCount() {
        return this.longs.size();
    }

    public final List getLongList() {
        return this.longs;
    }

    public final int getPartCount() {
        return this.parts.size();
    }

    public final ItemPart getPart(int i) {
        return (ItemPart) this.parts.get(i);
    }

    public final List getPartList() {
        return this.parts;
    }

    static {
        MessageBase.registerDefaultInstance(ItemLists.class, ItemLists.defaultInstance);
    }
}

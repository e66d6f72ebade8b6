/*
 * A generated message holding a repeated list of SingleEntry values, with one shared default
 * instance that is created and registered when the class loads.
 */
package o;

import java.util.List;

public final class MessageRegistry extends GeneratedBase
{

    static final MessageRegistry DEFAULT_INSTANCE;
    EntryList entries;

    private MessageRegistry()
    {
        entries = newMutableList();
    }

    public static ScalarCoercion newBuilder()
    {
        return (ScalarCoercion)DEFAULT_INSTANCE.createBuilder();
    }

    // Appends an entry, copying the list first if it is not modifiable.
    static void addEntry(MessageRegistry registry, SingleEntry entry)
    {
        // getClass acts as a null check: a null entry throws NullPointerException before the list
        // is touched.
        entry.getClass();
        EntryList list = registry.entries;
        // An unmodifiable list is replaced by a mutable copy, so the add never writes into the
        // list the registry held before.
        if(!list.isModifiable())
            registry.entries = GeneratedBase.mutableCopy(list);
        registry.entries.add(entry);
    }

    // Dispatches the generated-message operations by their ordinal.
    protected final Object dynamicMethod(int i, Object obj, Object obj1)
    {
        // The switch runs on i minus one, so i of 4 reaches case 3 and builds a new registry,
        // while i of 2 matches no case and returns null.
        switch(i - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);
        case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                "", SingleEntry.class
            });
        case 3:
            return new MessageRegistry();
        case 4:
            return new ScalarCoercion(null);
        case 5:
            return DEFAULT_INSTANCE;
        default:
            return null;
        }
    }

    public final List getEntries()
    {
        return entries;
    }

    public final SingleEntry getEntry(int i)
    {
        return (SingleEntry)entries.get(i);
    }

    static 
    {
        DEFAULT_INSTANCE = new MessageRegistry();
        GeneratedBase.registerDefaultInstance(MessageRegistry.class, DEFAULT_INSTANCE);
    }
}

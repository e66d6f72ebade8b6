/*
 * Models a message holding a name, a count and a list of entries, with one default instance
 * registered with the base class when the class loads. The base class drives it through the opcode
 * dispatcher, which creates instances and builders or returns the default; getters read the
 * fields.
 */
package proto;

import java.util.List;

import o._resolveAnnotatedWithoutSuperTypes;
import o.withBaseNameValidator;

public final class NamedEntryList extends _resolveAnnotatedWithoutSuperTypes {
    /**
     * Shared default, also returned by opcode 6.
     */
    static final NamedEntryList instance;
    private int count;
    private String name;
    private withBaseNameValidator entries;

    // Registers the shared default instance with the message base class.
    static {
        instance = new NamedEntryList();
        _resolveAnnotatedWithoutSuperTypes.IconCompatParcelizer(NamedEntryList.class, instance);
    }

    private NamedEntryList() {
        this.name = "";
        this.entries = removeMenuProvider();
        this.count = 0;
    }

    // Dispatches the message's generated operations by opcode.
    @Override
    protected final Object IconCompatParcelizer(int opcode, Object arg, Object extraArg) {
        // Unlisted opcodes, including 2, fall through to null.
        switch (opcode) {
            case 1:
                return (byte) 1;
            case 3:
                // ListEntry.class goes after the three strings in the array passed with the
                // default instance.
                Object[] objects = {"", "", "", ListEntry.class};
                return IconCompatParcelizer(instance, "", objects);
            case 4:
                return new NamedEntryList();
            case 5:
                return new NamedEntryListBuilder(null);
            case 6:
                return instance;
            default:
                return null;
        }
    }

    public final List getEntries() {
        // Returns the field itself, so callers see the same list object.
        return this.entries;
    }

    public final String getName() {
        return this.name;
    }
}

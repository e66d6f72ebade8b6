/*
 * Holds one option entry: two nested option messages, an enabled flag and a title, with bits in
 * flags recording which fields are set. One shared INSTANCE is registered with the superclass at
 * class load and also serves as the default instance. The nested-message getters fall back to
 * default instances when a field is unset, while the has methods read only the bits.
 */
package model;

import o._resolveAnnotatedWithoutSuperTypes;

public final class OptionEntry extends _resolveAnnotatedWithoutSuperTypes {
    static final OptionEntry INSTANCE = new OptionEntry();
    // Presence bits of the optional fields
    int flags;
    private PrimaryOptions primaryOptions;
    private SecondaryOptions secondaryOptions;
    private boolean enabled;
    String title = "";

    static {
        // Runs after INSTANCE is assigned, so the registration always receives a non-null
        // instance.
        _resolveAnnotatedWithoutSuperTypes.IconCompatParcelizer(OptionEntry.class, INSTANCE);
    }

    private OptionEntry() {}

    // Dispatches the generated message operations by their index
    @Override
    protected final Object IconCompatParcelizer(int methodId, Object arg1, Object arg2) {
        // Subtracting one maps the ids to results: 1 gives the byte 1, 3 the superclass call, 4 a
        // fresh entry, 5 a new builder and 6 the shared instance, while 2 and any other id return
        // null. For example, methodId 4 gives index 3 and returns new OptionEntry().
        int index = methodId - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return INSTANCE;
                    }
                    return new OptionEntryBuilder(null);
                }
                return new OptionEntry();
            }
            Object[] args = {"", "", "", "", ""};
            return IconCompatParcelizer(INSTANCE,
                    "",
                    args);
        }
        return (byte) 1;
    }

    public final SecondaryOptions getSecondaryOptions() {
        SecondaryOptions secondaryOptions = this.secondaryOptions;
        return secondaryOptions == null ? SecondaryOptions.getDefaultInstance() : secondaryOptions;
    }

    public final PrimaryOptions getPrimaryOptions() {
        PrimaryOptions primaryOptions = this.primaryOptions;
        return primaryOptions == null ? PrimaryOptions.getDefaultInstance() : primaryOptions;
    }

    public final boolean hasPrimaryOptions() {
        return (flags & 1) != 0;
    }

    public final boolean hasTitle() {
        return (flags & 8) != 0;
    }

    public final boolean hasSecondaryOptions() {
        return (flags & 2) != 0;
    }

    public final boolean hasEnabled() {
        return (flags & 4) != 0;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final String getTitle() {
        return title;
    }

    // Sets the title and marks it as present
    static void access$1900(OptionEntry entry, String title) {
        entry.flags |= 8;
        entry.title = title;
    }

    public static OptionEntry getDefaultInstance() {
        return INSTANCE;
    }
}

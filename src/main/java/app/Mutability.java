/*
 * Two access modes, read-only or mutable, with a cached entry list.
 */
package app;

public enum Mutability {
    READ_ONLY,
    MUTABLE;

    private static final EnumEntryList $ENTRIES = EnumEntryLists
            .of(values());
}

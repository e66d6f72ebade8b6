/*
 * Two-valued kind, SOURCE or BINARY, holding its entries in a static list built once from
 * values().
 */
package app;

public enum SourceKind {
    SOURCE,
    BINARY;

    private static final EnumEntryList<SourceKind> $ENTRIES = EnumEntryLists.entriesOf(values());
}

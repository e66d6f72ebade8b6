/*
 * Three severity levels; ENTRIES wraps values() through EnumEntries once, at class load.
 */
package o;

public enum Severity {
	WARNING,
    ERROR,
    HIDDEN;
    
    private static final EntryList ENTRIES = EnumEntries.of(values());
    
}

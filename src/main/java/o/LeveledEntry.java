/*
 * An entry with an on/off state, an integer level and an EntryKind.
 */
package o;

interface LeveledEntry {
    boolean isEnabled();

    int getLevel();

    EntryKind getKind();
}

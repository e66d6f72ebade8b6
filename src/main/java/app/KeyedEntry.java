/*
 * Entry that also carries an EntryKey, which takes part in equality and hashing along with
 * whatever Entry itself compares.
 */
package app;

class KeyedEntry extends Entry
{
    private final EntryKey key;
    
    KeyedEntry(final String title, final ClickAction action, final ListItem.Display.Style style, final Description description, final Metadata metadata, final ListItem.Badge.Type badgeType, final Target target, final EntryKey key) {
        super(title, action, style, description, metadata, badgeType, target);
        this.key = key;
    }
    
    EntryKey getKey() {
        return this.key;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a KeyedEntry never equals a plain Entry or an instance of
        // a subclass.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final KeyedEntry keyedEntry = (KeyedEntry)o;
        // Two null keys count as equal. One null key and one non-null key do not.
        if (this.key != null) {
            if (!this.key.equals(keyedEntry.key)) {
                return false;
            }
            return true;
        }
        else if (keyedEntry.key == null) {
            return true;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Combines with the usual 31 multiplier, and a null key adds 0, so entries that are equal
        // here also hash alike.
        return 31 * super.hashCode() + ((this.key != null) ? this.key.hashCode() : 0);
    }
}

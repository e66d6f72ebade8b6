/*
 * Declares a string-keyed collection contract with single and EntryBatch bulk edits, key lookup
 * and copying; toArray and size return String.
 */
package o;

public interface EntryCollection {
    public void clear();

    public boolean remove(String key);

    public void removeAll(EntryBatch entries);

    public EntryCollection copy();

    public void addAll(EntryBatch entries);

    public boolean containsKey(String key);

    public String toArray();

    @Override
    public String toString();

    public String size();

    public void retainAll(EntryBatch entries);
}

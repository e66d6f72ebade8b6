/*
 * Three flexibility states, with an entries list built once from values().
 */
package o;

public enum Flexibility
{
    FLEXIBLE_LOWER, 
    FLEXIBLE_UPPER, 
    INFLEXIBLE;
    
    private static final EnumEntries entries;
    
    static {
        entries = EnumEntriesFactory.of((Enum[])values());
    }
}

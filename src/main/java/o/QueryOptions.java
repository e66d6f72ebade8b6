/*
 * Immutable value object holding query options: four booleans, three strings, and optional start
 * and end times as Longs. Equality and hashing both use the same nine fields, so two instances
 * with equal contents compare equal and hash alike. EMPTY is a shared default instance. Because
 * every field is final and set once in the constructor, instances can be passed around and reused
 * without defensive copies.
 */
package o;

public final class QueryOptions implements setNullKeySerializer
{
    /**
     * Lets callers share one default instance instead of building a new one each time.
     */
    public static final QueryOptions EMPTY;
    private final boolean active;
    private final String label;
    private final Long endTime;
    private final Long startTime;
    private final boolean visible;
    private final boolean isEnabled;
    private final boolean hidden;
    private final String subtitle;
    private final String title;
    
    static {
        // Shared default instance, with every field left at its default value.
        EMPTY = new QueryOptions(false, false, null, false, null, null, false, null, null, null);
    }
    
    // All fields are taken from the arguments.
    QueryOptions(final boolean isEnabled, final boolean active, final String label, final boolean visible, final String title, final String subtitle, final boolean hidden, final Long startTime, final Long endTime, final GooglePlayServicesUtil playServicesUtil) {
        super();
        this.isEnabled = isEnabled;
        this.active = active;
        this.label = label;
        this.visible = visible;
        this.hidden = hidden;
        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.endTime = endTime;
    }
    
    /**
     * Compares booleans directly and the strings and Longs through a null-safe helper, so two null
     * titles or two null times count as equal. It returns false at the first mismatch.
     */
    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (o == this) {
            return b;
        }
        if (!(o instanceof QueryOptions)) {
            return false;
        }
        final QueryOptions queryOptions = (QueryOptions)o;
        if (this.isEnabled != queryOptions.isEnabled) {
            return false;
        }
        if (this.active != queryOptions.active) {
            return false;
        }
        if (!_deserializeFromObjectId.equalsNullSafe(this.label, queryOptions.label)) {
            return false;
        }
        if (this.visible != queryOptions.visible) {
            return false;
        }
        if (this.hidden != queryOptions.hidden) {
            return false;
        }
        if (!_deserializeFromObjectId.equalsNullSafe(this.title, queryOptions.title)) {
            return false;
        }
        if (!_deserializeFromObjectId.equalsNullSafe(this.subtitle, queryOptions.subtitle)) {
            return false;
        }
        if (!_deserializeFromObjectId.equalsNullSafe(this.startTime, queryOptions.startTime)) {
            return false;
        }
        if (!_deserializeFromObjectId.equalsNullSafe(this.endTime, queryOptions.endTime)) {
            return false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // Boxes the same nine fields that equals() checks, so equal instances get equal hashes. A
        // field added to one method must be added to the other.
        final Object[] array = new Object[9];
        array[0] = this.isEnabled;
        array[1] = this.active;
        array[2] = this.label;
        array[3] = this.visible;
        array[4] = this.hidden;
        array[5] = this.title;
        array[6] = this.subtitle;
        array[7] = this.startTime;
        array[8] = this.endTime;
        return _deserializeFromObjectId.hashValues(array);
    }
}

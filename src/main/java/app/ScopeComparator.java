/*
 * Orders Scope objects by the natural order of their read() values; other types throw
 * ClassCastException.
 */
package app;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Scope) obj).read().compareTo(((Scope) obj2).read());
    }
}

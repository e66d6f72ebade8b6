/*
 * Keeps listeners grouped by integer key and holds each through a weak reference, so registering a
 * listener does not stop it from being garbage collected.
 */
package o;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public class ListenerRegistry
{
    private HashMap<Integer, HashSet<WeakReference<Listener>>> listenersByKey;
    private SparseIntArray indexes;
    
    public ListenerRegistry() {
        this.indexes = new SparseIntArray();
        this.listenersByKey = new HashMap<Integer, HashSet<WeakReference<Listener>>>();
    }
    
    public void addListener(final int n, final Listener listener) {
        final Integer value = n;
        HashSet<WeakReference<Listener>> set;
        if ((set = this.listenersByKey.get(value)) == null) {
            set = new HashSet<WeakReference<Listener>>();
            this.listenersByKey.put(n, set);
        }
        // WeakReference compares by identity, so adding the same listener twice stores two
        // entries.
        set.add(new WeakReference<Listener>(listener));
    }
    
    public interface Listener
    {
    }
}

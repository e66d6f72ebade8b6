/*
 * Fetches the platform emoji consistency set, a set of int[], by reflection through
 * android.text.EmojiConsistency, and falls back to an empty set. Both SDK branches reach the same
 * reflection path, so the result does not depend on the SDK level.
 */
package o;

import android.os.Build;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

class EmojiConsistencyCompat {
    static Set<int[]> getConsistencySet() {
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Impl.getEmojiConsistencySet();
        }
        return ReflectionImpl.getEmojiConsistencySet();
    }

    static class Api34Impl {
        static Set<int[]> getEmojiConsistencySet() {
            return ReflectionImpl.getEmojiConsistencySet();
        }
    }

    static class ReflectionImpl {
        // Any failure or a set holding something other than int[] yields an empty set.
        static Set<int[]> getEmojiConsistencySet() {
            try {
                // Looks up and invokes the static no-argument method; on releases without the
                // class, forName throws and the catch returns an empty set.
                Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
                if (invoke == null) {
                    return Collections.emptySet();
                }
                Set set = (Set) invoke;
                Iterator it = set.iterator();
                // The loop exits at the first element that is not an int[], and that rejects the
                // whole set rather than filtering it.
                do {
                    if (!it.hasNext()) {
                        return set;
                    }
                } while (it.next() instanceof int[]);
                return Collections.emptySet();
            } catch (Throwable unused) {
                return Collections.emptySet();
            }
        }
    }
}

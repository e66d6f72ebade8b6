/*
 * Gives static helpers for null-tolerant equality, Bundle comparison, varargs hashing and building
 * "Name{a=1, b=2}" strings through the chained Helper.
 */
package o;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ObjectHelper {

    public static Helper of(Object instance) {
        return new Helper(instance, null);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        // The same reference, including two nulls, is equal. A null first argument with a non-null
        // second is unequal. Otherwise the result is first.equals(second).
        if (first == second) {
        } else {
            if (first == null) {
                return false;
            }

            if (!first.equals(second)) {
                return false;
            }
        }

        return true;
    }

    public static boolean bundlesEqual(Bundle first, Bundle second) {
        if ((first != null) && (second != null)) {
            // With equal sizes, containsAll proves that the two key sets are identical. After
            // that, each value is compared with equalsNullSafe.
            if (first.size() != second.size()) {
                return false;
            }

            Set<String> keys = first.keySet();
            if (!keys.containsAll(second.keySet())) {
                return false;
            }

            for (String key : keys) {
                if (!equalsNullSafe(first.get(key), second.get(key))) {
                    return false;
                }
            }

            return true;
        }

        // Reached when at least one bundle is null, so the result is true only when both are null.
        return first == second;
    }

    public static int hash(Object... values) {
        // The varargs array goes to Arrays.hashCode, so the result depends on order and accepts
        // null elements.
        return Arrays.hashCode(values);
    }

    public static final class Helper {
        private final Object instance;
        private final List fields;

        Helper(Object instance, ConstructorMarker marker) {
            super();
            Checks.checkNotNull(instance);
            this.instance = instance;
            this.fields = new ArrayList();
        }

        public Helper add(String name, Object value) {
            Checks.checkNotNull(name);
            // The value is joined with string concatenation, so a null value shows as "name=null".
            // Entries keep the order in which add was called.
            String entry = name + "=" + value;
            this.fields.add(entry);
            return this;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(100);
            builder.append(this.instance.getClass().getSimpleName());
            builder.append('{');
            int size = this.fields.size();
            int index;
            // A separator goes only between entries. With fields x=1 and y=2 on a Point, the
            // result is "Point{x=1, y=2}". With no fields it is "Point{}".
            for (index = 0; index < size; ++index) {
                builder.append(this.fields.get(index));
                if (index < size - 1) {
                    builder.append(", ");
                }
            }

            builder.append('}');
            return builder.toString();
        }
    }

}

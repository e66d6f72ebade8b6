/*
 * Maps classes to encoders by registration order. getEncoder returns the first entry whose type is
 * the requested class or one of its supertypes, so earlier and broader registrations win. Both
 * methods lock the registry.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EncoderRegistry {
    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> void register(Class<T> cls, Encoder2<T> sdk) {
        synchronized (this) {
            entries.add(new Entry(cls, sdk));
        }
    }

    public <T> Encoder2<T> getEncoder(Class<T> cls) {
        synchronized (this) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Entry entry = (Entry) iterator.next();
                if (entry.matches(cls)) {
                    return entry.encoder;
                }
            }
            // Null means no registered type is assignable from cls.
            return null;
        }
    }

    static final class Entry<T> {
        private final Class<T> type;
        final Encoder2<T> encoder;

        Entry(Class<T> cls, Encoder2<T> sdk) {
            this.type = cls;
            this.encoder = sdk;
        }

        /**
         * For example, an entry for Object matches every class, and an interface entry matches its
         * implementors.
         */
        boolean matches(Class<?> cls) {
            return this.type.isAssignableFrom(cls);
        }
    }
}

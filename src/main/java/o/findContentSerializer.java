/*
 * Defines nodes that each hold a value and a link to a parent node, and write that value into a
 * target object given later. One variant puts the value into a Map under its key. Another passes
 * the target, a field name and the value to a writeEndObject setter. A third passes the target and
 * value to a writeStartArray setter.
 */
package o;

import java.util.Map;

public abstract class findContentSerializer {
    public final findContentSerializer parent;
    public final Object value;

    static final class MapPutSerializer extends findContentSerializer {
        final Object key;

        public MapPutSerializer(findContentSerializer findcontentserializer, Object obj, Object obj2) {
            super(findcontentserializer, obj);
            this.key = obj2;
        }

        /**
         * The target must be a Map, or the cast throws ClassCastException; an existing entry under
         * the same key is replaced.
         */
        @Override // o.findContentSerializer
        public final void writeValue(Object obj) {
            ((Map) obj).put(this.key, this.value);
        }
    }

    static final class ObjectFieldSerializer extends findContentSerializer {
        final writeEndObject setter;
        final String fieldName;

        public ObjectFieldSerializer(findContentSerializer findcontentserializer, Object obj, writeEndObject writeendobject, String str) {
            super(findcontentserializer, obj);
            this.setter = writeendobject;
            this.fieldName = str;
        }

        @Override // o.findContentSerializer
        public final void writeValue(Object obj) {
            // The field name is fixed at construction, so one node always writes to the same named
            // field of whatever target it gets.
            this.setter.set(obj, this.fieldName, this.value);
        }
    }

    static final class PropertySerializer extends findContentSerializer {
        final writeStartArray setter;

        public PropertySerializer(findContentSerializer findcontentserializer, Object obj, writeStartArray writestartarray) {
            super(findcontentserializer, obj);
            this.setter = writestartarray;
        }

        @Override // o.findContentSerializer
        public final void writeValue(Object obj) {
            this.setter.set(obj, this.value);
        }
    }

    protected findContentSerializer(findContentSerializer findcontentserializer, Object obj) {
        this.parent = findcontentserializer;
        this.value = obj;
    }

    /**
     * Subclasses decide how the stored value reaches the target.
     */
    public abstract void writeValue(Object obj);
}

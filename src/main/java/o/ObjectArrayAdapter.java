/*
 * Converts Java arrays to and from JSON arrays. FACTORY accepts only array types, gets the
 * component type's adapter from the mapper and wraps it in RuntimeTypeWrapper. Reading first
 * collects elements into a list, because the count is unknown until the array ends, and then
 * copies them into an array of the component class. Writing emits elements in index order through
 * the same element adapter. JSON null becomes a null array, and a null array is written as null.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ObjectArrayAdapter<E> extends ValueAdapter<Object> {
    public static final AdapterFactory FACTORY = new AdapterFactory() {
        @Override
        public <T> ValueAdapter<T> create(JsonMapper mapper, TypeToken<T> typeToken) {
            Type type = typeToken.getType();
            // The type must be a GenericArrayType or an array Class. For anything else, such as
            // String, the factory returns null and makes no adapter.
            if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class) type).isArray())) {
                return null;
            }
            Type componentType = JsonTypes.arrayComponentType(type);
            return new ObjectArrayAdapter<>(mapper, (ValueAdapter) mapper.getAdapter(TypeToken.get(componentType)), JsonTypes.rawType(componentType));
        }
    };
    private final ValueAdapter<E> elementAdapter;
    private final Class<E> componentClass;

    public ObjectArrayAdapter(JsonMapper mapper, ValueAdapter<E> deserializer, Class<E> cls) {
        this.elementAdapter = new RuntimeTypeWrapper(mapper, deserializer, cls);
        this.componentClass = cls;
    }

    @Override
    public Object readValue(JsonTokenReader jsonreader) {
        if (jsonreader.peekToken() == JsonTokenType.NULL) {
            jsonreader.skipNull();
            return null;
        }
        List<E> list = new ArrayList<>();
        jsonreader.beginArray();
        while (jsonreader.hasNext()) {
            list.add(this.elementAdapter.readValue(jsonreader));
        }
        jsonreader.endArray();
        int size = list.size();
        // Primitive components need Array.set, which unboxes each element, because list.toArray
        // cannot fill an int[]. For example, [1,2] read as int[] gives a new int[2] holding 1 and
        // 2.
        if (this.componentClass.isPrimitive()) {
            Object array = Array.newInstance(this.componentClass, size);
            for (int i = 0; i < size; i++) {
                Array.set(array, i, list.get(i));
            }
            return array;
        }
        // For reference types the target array has exactly size slots of the component class, so
        // ["a","b"] becomes a String[2].
        return list.toArray((Object[]) Array.newInstance(this.componentClass, size));
    }

    @Override
    public void writeValue(JsonTokenWriter jsonwriter, Object obj) throws IOException {
        if (obj == null) {
            jsonwriter.writeNull();
            return;
        }
        jsonwriter.beginArray();
        // Array.getLength and Array.get also work on primitive arrays, boxing each element before
        // the element adapter receives it.
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.elementAdapter.writeValue(jsonwriter, (E) Array.get(obj, i));
        }
        jsonwriter.endArray();
    }
}

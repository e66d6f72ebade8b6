/*
 * Pairs a value serializer with a fixed TypeInfoWriter, so plain serialize calls still emit type
 * information, while typed calls use the writer the caller passes in. Contextualization builds a
 * new wrapper only when the inner serializer actually changes.
 */
package app;

// Serializes every value through the wrapped serializer together with the held type serializer.
public final class TypeAwareSerializer extends BaseSerializer<Object> implements ContextualizableSerializer {
    protected final TypeInfoWriter typeSerializer;
    protected final BaseSerializer<Object> valueSerializer;

    public TypeAwareSerializer(TypeInfoWriter ts, BaseSerializer<?> vser) {
        typeSerializer = ts;
        valueSerializer = (BaseSerializer<Object>) vser;
    }

    @Override
    public void serialize(Object value, OutputGenerator jgen, SerializationProvider provider
    ) {
        valueSerializer.serializeWithType(value, jgen, provider, typeSerializer);
    }

    @Override
    public void serializeWithType(Object value, OutputGenerator jgen, SerializationProvider provider,
                                  TypeInfoWriter typeSer) {
        // In this path the caller's typeSer takes precedence, and the stored typeSerializer is
        // ignored.
        valueSerializer.serializeWithType(value, jgen, provider, typeSer);
    }

    @Override
    public Class<Object> handledType() {
        return Object.class;
    }

    @Override
    public BaseSerializer<?> createContextual(SerializationProvider provider,
                                             PropertyInfo property)
    {
        BaseSerializer<?> ser = valueSerializer;
        // Only contextualizable inner serializers go through handleSecondaryContextualization. If
        // the provider returns the same instance, this wrapper is reused instead of allocating a
        // new one with the same type writer.
        if (ser instanceof ContextualizableSerializer) {
            ser = provider.handleSecondaryContextualization(ser, property);
        }
        if (ser == valueSerializer) {
            return this;
        }
        return new TypeAwareSerializer(typeSerializer, ser);
    }

    public TypeInfoWriter getTypeSerializer() {
        return typeSerializer;
    }
}

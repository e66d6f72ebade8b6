/*
 * Abstract base for hooks that may replace a list of property writers, a serializer builder, or a
 * serializer produced for a particular kind of type. The class holds no state and each hook is
 * independent. A subclass therefore overrides only the hooks it needs and inherits pass-through
 * behavior for the rest.
 */
package o;

import java.util.List;

/**
 * Hooks for adjusting how serializers and their builders are set up.
 * Every default implementation returns its last argument unchanged.
 */
public abstract class SerializerModifier
{
    public SerializerBuilder modifyBuilder(SerializerConfig ctxt, BeanDescription beanDesc,
            SerializerBuilder builder) {
        return builder;
    }

    /**
     * Returns the very list it received, not a copy, so changes made to the result also show in
     * propDefsToBind.
     */
    public List<PropertyWriter> changeProperties(SerializerConfig ctxt, BeanDescription beanDesc,
            List<PropertyWriter> propDefsToBind) {
        return propDefsToBind;
    }

    public ValueSerializer<?> modifyTypedSerializer(SerializerConfig config, TypedValueType valueType,
            BeanDescription beanDesc, ValueSerializer<?> serializer) {
        return serializer;
    }

    /**
     * If the result later becomes SerializerBuilder's filtered array, its length must equal the
     * property count or setFilteredProperties throws.
     */
    public List<PropertyWriter> changeFilteredProperties(SerializerConfig ctxt, BeanDescription beanDesc,
            List<PropertyWriter> filteredProperties) {
        return filteredProperties;
    }

    public ValueSerializer<?> modifyExceptionSerializer(SerializerConfig config, JsonMappingException valueType,
            BeanDescription beanDesc, ValueSerializer<?> serializer) {
        return serializer;
    }
    
    public ValueSerializer<?> modifyNamedSerializer(SerializerConfig config, ContainerType valueType,
            BeanDescription beanDesc, ValueSerializer<?> serializer) {
        return serializer;
    }

    public ValueSerializer<?> modifyUnwrappingSerializer(SerializerConfig config, UnwrappingType valueType,
            BeanDescription beanDesc, ValueSerializer<?> serializer) {
        return serializer;
    }

    public ValueSerializer<?> modifyDeserializer(SerializerConfig config, DescriptorType valueType,
            BeanDescription beanDesc, ValueSerializer<?> serializer) {
        return serializer;
    }

    public ValueSerializer<?> modifyContentSerializer(SerializerConfig config, ContainerType valueType,
            BeanDescription beanDesc, ValueSerializer<?> serializer) {
        return serializer;
    }

    public ValueSerializer<?> modifyNullSerializer(SerializerConfig config, NullValueType propertyType,
            BeanDescription beanDesc, ValueSerializer<?> serializer) {
        return serializer;
    }

    /**
     * Unlike the other serializer hooks, this one takes no separate type argument; only the config
     * and bean description accompany the serializer.
     */
    public ValueSerializer<?> modifyBeanSerializer(SerializerConfig config,
            BeanDescription beanDesc, ValueSerializer<?> serializer) {
        return serializer;
    }
}

/*
 * Serializer that writes JSON null for any value, with or without type information, and reports
 * itself as null in schemas and format visits.
 */
package app;

import java.lang.reflect.Type;

@StandardImpl
public class NullValueSerializer extends BaseSerializer<Object>
{
    /**
     * Shared instance; the constructor is private, so no other instance can be made.
     */
    public final static NullValueSerializer instance = new NullValueSerializer();

    private NullValueSerializer() {
        super(Object.class);
    }

    @Override
    public void serialize(Object value, JsonWriter g, SerializationContext provider)
    {
        g.writeNull();
    }

    @Override
    public void serializeWithType(Object value, JsonWriter g, SerializationContext provider,
                                  TypeInfoSerializer typeSer)
    {
        g.writeNull();
    }

    @Override
    public SchemaNode getSchema(SerializationContext provider, Type typeHint) {
        return createSchemaNode("null");
    }

    @Override
    public void acceptJsonFormatVisitor(FormatVisitor visitor, TypeDescriptor hint) {
        visitor.visitNull(hint);
    }
}

/*
 * Deprecated contract for handling one bean property: one method takes the bean, a generator, a
 * context and a writer, and two overloads describe the property into a schema node or through a
 * visitor.
 */
package o;

import com.fasterxml.jackson.databind.JsonMappingException;

@Deprecated
public interface FieldSerializationFilter
{
    @Deprecated
    void depositSchemaProperty(FieldWriter writer, SchemaNode propertiesNode,
                               SerializerContext provider);

    public void serializeAsField(Object bean, OutputGenerator generator, SerializerContext provider,
                                 FieldWriter writer) ;

    public void depositSchemaProperty(FieldWriter writer,
                                      SchemaVisitor visitor, SerializerContext provider) throws JsonMappingException;
}

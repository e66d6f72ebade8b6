/*
 * Serializes a Class value as a JSON string holding its name, and reports that same string type to
 * schema generation and format visitors.
 */
package app;

import java.lang.reflect.Type;

public class ClassNameSerializer extends ScalarSerializer<Class<?>> {
    public ClassNameSerializer() {
        super(Class.class, false);
    }

    @Override
    public void serialize(Class<?> cls, JsonOutput output, SerializerContext context) {
        // Class.getName gives the binary name, e.g. String.class becomes "java.lang.String" and a
        // nested class becomes "Outer$Inner".
        output.writeString(cls.getName());
    }

    @Override
    public SchemaNode getSchema(SerializerContext context, Type type) {
        return createSchemaNode("string", true);
    }

    @Override
    public void acceptJsonFormatVisitor(FormatVisitor visitor, TypeHint typeHint) {
        visitStringFormat(visitor, typeHint);
    }
}

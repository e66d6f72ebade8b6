/*
 * Serializer for findParents values, in which the value writes itself to the generator. The typed
 * variant wraps that same output between a type prefix and a suffix. Schema and format-visitor
 * requests describe it as an "any" value.
 */
package o;

import java.io.IOException;
import java.lang.reflect.Type;

@writeQuotedUTF8
public class ParentsSerializer extends getAbsentValue<findParents> {
    public ParentsSerializer() {
        super(findParents.class);
    }

    @Override
    public void serialize(findParents value, getFormatName generator, charLength provider) throws IOException {
        // The value writes its own content, so this serializer adds no structure of its own.
        value.RemoteActionCompatParcelizer(generator);
    }

    @Override
    public final void serializeWithType(findParents value, getFormatName generator, charLength provider, _withBase typeSerializer) throws IOException {
        // The type id is built for the value as VALUE_EMBEDDED_OBJECT and written before the
        // content. It is then passed back after the content, so the prefix and the suffix stay
        // paired.
        _createDataOutputWrapper typeId = typeSerializer.read(generator, typeSerializer.RemoteActionCompatParcelizer(value, getInputDecorator.VALUE_EMBEDDED_OBJECT));
        serialize(value, generator, provider);
        typeSerializer.IconCompatParcelizer(generator, typeId);
    }

    @Override
    public _appendEscaped getSchema(charLength provider, Type type) {
        return createSchemaNode("any", true);
    }

    @Override
    public void acceptJsonFormatVisitor(_throwNotASubtype visitor, _truncateOffsets typeHint) throws _appendRawValue {
        // Only the type hint is passed on to the visitor.
        visitor.read(typeHint);
    }
}

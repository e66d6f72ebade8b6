package app;

import java.nio.file.Path;

/**
 * Writes a {@link Path} as its URI string.
 */
public class PathSerializer extends ScalarSerializer<Path> {
    private static final long serialVersionUID = 1;

    public PathSerializer() {
        super(Path.class);
    }

    @Override
    public void serialize(Path path, JsonOutput jsonGenerator, SerializerContext serializerProvider) {
        jsonGenerator.writeString(path.toUri().toString());
    }

    @Override
    public void serializeWithType(Path path, JsonOutput jsonGenerator, SerializerContext serializerProvider, TypeInfoSerializer typeSerializer) {
        // Writes the type prefix first, then the plain string, then the suffix using the info the
        // prefix returned, declaring the value as a string token.
        TypeIdInfo typeIdInfo = typeSerializer.writeTypePrefix(jsonGenerator, typeSerializer.typeId(path, Path.class, JsonTokenType.VALUE_STRING));
        serialize(path, jsonGenerator, serializerProvider);
        typeSerializer.writeTypeSuffix(jsonGenerator, typeIdInfo);
    }
}

/*
 * A serializer for any value that writes nothing and instead reports a bad definition to the
 * provider, passing along the type and message given at construction.
 */
package app;

public class BadDefinitionSerializer extends StandardSerializer<Object> {
    private static final long serialVersionUID = 1L;

    protected final TypeDescriptor _type;

    protected final String _message;

    public BadDefinitionSerializer(TypeDescriptor type, String msg) {
        super(Object.class);
        _type = type;
        _message = msg;
    }

    @Override
    public void serialize(Object value, OutputGenerator gen, SerializationProvider provider) {
        provider.reportBadDefinition(_type, _message);
    }
}

/*
 * Holds a NoClassDefFoundError given at construction and rethrows that same error on every
 * deserialize call, without reading the parser.
 */
package app;

public class FailingDeserializer extends Deserializer<Object> {
    private final Error error;

    public FailingDeserializer(NoClassDefFoundError throwError) {
        super();
        this.error = throwError;
    }

    @Override
    public Object deserialize(Parser parser, DeserializationContext context) {
        throw this.error;
    }
}

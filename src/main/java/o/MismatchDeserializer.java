/*
 * Deserializer that never builds a value. It reports an input mismatch with a fixed message for
 * whatever it is asked to read.
 */
package o;

import java.io.IOException;

public class MismatchDeserializer extends findPropertyAliases<Object> {
    private static final long serialVersionUID = 1;
    protected final String _message;

    public MismatchDeserializer(String message) {
        // With no target type given, the mismatch is reported against Object.
        this(Object.class, message);
    }

    public MismatchDeserializer(Class<?> valueType, String message) {
        super(valueType);
        this._message = message;
    }

    @Override
    public Object deserialize(getOutputDecorator parser, getEscapeSequence context) throws IOException {
        context.reportInputMismatch(this, this._message);
        // The null result is reached only if reportInputMismatch returns normally.
        return null;
    }
}

/*
 * Writes at most one value per prepared field to a ValueWriter, and refuses further writes until
 * prepare is called again. The field and inline flag given to prepare are passed through on every
 * write.
 */
package app;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

class SingleValueEncoderContext implements EncoderValueContext {
    private FieldInfo field;
    private boolean encoded = false;
    private boolean inline = false;
    private final ValueWriter output;

    SingleValueEncoderContext(ValueWriter writer) {
        this.output = writer;
    }

    /**
     * Resets the one-write guard. An encode call made before any prepare passes a null field to
     * the writer.
     */
    void prepare(FieldInfo fieldInfo, boolean z) {
        this.encoded = false;
        this.field = fieldInfo;
        this.inline = z;
    }

    // only one value may be written after each prepare()
    private void checkNotEncoded() {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before the write, so a write that throws still counts as the one
        // allowed.
        this.encoded = true;
    }

    @Override
    public EncoderValueContext encodeString(String str) throws IOException {
        checkNotEncoded();
        this.output.appendValue(this.field, str, this.inline);
        return this;
    }

    @Override
    public EncoderValueContext encodeBoolean(boolean z) throws IOException {
        checkNotEncoded();
        this.output.appendValue(this.field, z, this.inline);
        return this;
    }
}

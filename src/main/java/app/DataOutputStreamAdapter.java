/*
 * Lets a DataOutput stand in wherever an OutputStream is expected by forwarding each write to it;
 * flush and close keep OutputStream's no-op defaults.
 */
package app;

import java.io.DataOutput;
import java.io.IOException;
import java.io.OutputStream;

public class DataOutputStreamAdapter extends OutputStream {
    protected final DataOutput _out;

    public DataOutputStreamAdapter(DataOutput dataOutput) {
        this._out = dataOutput;
    }

    @Override
    public void write(int b) throws IOException {
        this._out.write(b);
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        // Forwards the whole array as the range 0 to length, so a null array fails here on
        // bytes.length.
        this._out.write(bytes, 0, bytes.length);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        this._out.write(bytes, offset, length);
    }
}

/*
 * Redirects OutputStream writes into a caller-supplied ByteBuffer and advances its position; a
 * write larger than the remaining space fails with BufferOverflowException.
 */
package o;

import java.io.OutputStream;
import java.nio.ByteBuffer;

public class ByteBufferOutputStream extends OutputStream
{
    protected final ByteBuffer buffer;
    
    public ByteBufferOutputStream(final ByteBuffer buffer) {
        this.buffer = buffer;
    }
    
    @Override
    public void write(final int value) {
        // Only the low 8 bits are kept, so writing 0x1FF stores 0xFF.
        this.buffer.put((byte)value);
    }
    
    @Override
    public void write(final byte[] bytes, final int offset, final int length) {
        this.buffer.put(bytes, offset, length);
    }
}

/*
 * Abstract hook for wrapping the input a parser reads from, given the buffer allocator in use.
 * Subclasses must supply the InputStream, byte-range and Reader forms. The DataInput form throws
 * UnsupportedOperationException unless it is overridden.
 */
package o;

import java.io.DataInput;
import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;

public abstract class BufferDecorator implements Serializable {
    private static final long serialVersionUID = 1;

    public abstract InputStream decorate(BufferAllocator bufferAllocator, InputStream inputStream);

    public abstract InputStream decorate(BufferAllocator bufferAllocator, byte[] bArr, int i, int i2);

    public abstract Reader decorate(BufferAllocator bufferAllocator, Reader reader);

    public DataInput decorate(BufferAllocator bufferAllocator, DataInput dataInput) {
        throw new UnsupportedOperationException();
    }
}

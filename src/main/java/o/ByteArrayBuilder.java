/*
 * Accumulates bytes in memory as a list of retired blocks plus one current block, and joins them
 * into a single array on demand. Writes go into buffer at count; when it fills, expand moves it to
 * segments and adds its length to committedSize, so committedSize + count gives the total written.
 * An optional BufferPool supplies the first block and takes it back on release.
 */
package o;

import java.io.OutputStream;
import java.util.LinkedList;

public final class ByteArrayBuilder extends OutputStream {
    /**
     * Shared zero-length result for empty output, so every empty call returns the same instance.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    private byte[] buffer;
    private int committedSize;
    private int count;
    private final BufferPool recycler;
    private final LinkedList<byte[]> segments;

    public ByteArrayBuilder() {
        this(null);
    }

    public ByteArrayBuilder(BufferPool br) {
        this(br, 500);
    }

    public ByteArrayBuilder(int firstBlockSize) {
        this(null, firstBlockSize);
    }

    public ByteArrayBuilder(BufferPool br, int firstBlockSize) {
        this.segments = new LinkedList<>();
        this.recycler = br;
        // With a pool the first block comes from slot 2 and firstBlockSize is unused; without one
        // the requested size is capped at 131072 bytes.
        this.buffer = br == null ? new byte[(firstBlockSize > 131072 ? 131072 : firstBlockSize)] : br.obtainBuffer(2);
    }

    /**
     * Adopts data as the current block without copying, counting length bytes as already written;
     * there is no pool, so releaseBuffer keeps the array.
     */
    public static ByteArrayBuilder wrap(byte[] data, int length) {
        return new ByteArrayBuilder(null, data, length);
    }

    private ByteArrayBuilder(BufferPool br, byte[] data, int length) {
        this.segments = new LinkedList<>();
        this.recycler = null;
        this.buffer = data;
        this.count = length;
    }

    /**
     * Drops retired segments and rewinds to zero but keeps the current block for reuse.
     */
    public void reset() {
        this.committedSize = 0;
        this.count = 0;
        if (!this.segments.isEmpty()) {
            this.segments.clear();
        }
    }

    /**
     * Hands the current block back to pool slot 2 and nulls it, so the builder must not be written
     * afterwards; without a pool only the reset happens.
     */
    public void releaseBuffer() {
        reset();
        BufferPool br = this.recycler;
        if (br != null) {
            byte[] buf = this.buffer;
            if (buf != null) {
                br.returnBuffer(2, buf);
                this.buffer = null;
            }
        }
    }

    public void appendByte(int b) {
        if (this.count >= this.buffer.length) {
            expand();
        }
        byte[] buf = this.buffer;
        int i = this.count;
        this.count = i + 1;
        buf[i] = (byte) b;
    }

    public void writeShort(int s) {
        // The fast path needs room for both bytes; otherwise appendByte handles a block boundary
        // between them. Big-endian: 0x1234 writes 0x12 then 0x34.
        if (this.count + 1 < this.buffer.length) {
            byte[] buf = this.buffer;
            int i = this.count;
            this.count = i + 1;
            buf[i] = (byte) (s >> 8);
            this.count = i + 2;
            buf[i + 1] = (byte) s;
            return;
        }
        appendByte(s >> 8);
        appendByte(s);
    }

    public void writeMedium(int triByteValue) {
        if (this.count + 2 < this.buffer.length) {
            byte[] buf = this.buffer;
            int i = this.count;
            this.count = i + 1;
            buf[i] = (byte) (triByteValue >> 16);
            this.count = i + 2;
            buf[i + 1] = (byte) (triByteValue >> 8);
            this.count = i + 3;
            buf[i + 2] = (byte) triByteValue;
            return;
        }
        appendByte(triByteValue >> 16);
        appendByte(triByteValue >> 8);
        appendByte(triByteValue);
    }

    /**
     * Copies each retired segment whole, then the used part of the current block. Only when
     * segments existed does it reset, so a single-block builder keeps its count after this call.
     */
    public byte[] toByteArray() {
        int totalLen = this.committedSize + this.count;
        if (totalLen == 0) {
            return EMPTY_BYTES;
        }
        byte[] result = new byte[totalLen];
        int offset = 0;
        for (byte[] segment : this.segments) {
            int length = segment.length;
            System.arraycopy(segment, 0, result, offset, length);
            offset += length;
        }
        System.arraycopy(this.buffer, 0, result, offset, this.count);
        int copied = offset + this.count;
        // Holds only if each segment was completely full when retired, since committedSize adds
        // whole block lengths.
        if (copied != totalLen) {
            throw new RuntimeException("Internal error: total len assumed to be " + totalLen + ", copied " + copied + " bytes");
        }
        if (!this.segments.isEmpty()) {
            reset();
        }
        return result;
    }

    /**
     * Resets and returns the current block itself; bytes already moved into segments are not part
     * of it.
     */
    public byte[] compact() {
        reset();
        return this.buffer;
    }

    /**
     * Always retires the current block first, so the caller gets a fresh block and writing starts
     * at count 0.
     */
    public byte[] getBuffer() {
        expand();
        return this.buffer;
    }

    /**
     * Takes length as the fill of the current block before joining, for callers that wrote
     * straight into the raw array.
     */
    public byte[] toByteArray(int length) {
        this.count = length;
        return toByteArray();
    }

    public byte[] getRawBuffer() {
        return this.buffer;
    }

    public void setCount(int length) {
        this.count = length;
    }

    public int getCount() {
        return this.count;
    }

    public void close() {
    }

    public void flush() {
    }

    public void write(byte[] data) {
        write(data, 0, data.length);
    }

    /**
     * Copies as much as fits, expands, and repeats until len is used up; a zero len returns
     * without expanding.
     */
    public void write(byte[] data, int offset, int len) {
        while (true) {
            int max = Math.min(this.buffer.length - this.count, len);
            if (max > 0) {
                System.arraycopy(data, offset, this.buffer, this.count, max);
                offset += max;
                this.count += max;
                len -= max;
            }
            if (len > 0) {
                expand();
            } else {
                return;
            }
        }
    }

    public void write(int byteVal) {
        appendByte(byteVal);
    }

    private void expand() {
        // Example: a first block of 500 gives newSize 500 and a next block of max(250, 1000) =
        // 1000; later blocks grow to half the running total, capped at 131072. A negative sum
        // means int overflow.
        int newSize = this.committedSize + this.buffer.length;
        if (newSize >= 0) {
            this.committedSize = newSize;
            int blockSize = Math.max(newSize >> 1, 1000);
            this.segments.add(this.buffer);
            this.buffer = new byte[(blockSize > 131072 ? 131072 : blockSize)];
            this.count = 0;
            return;
        }
        throw new IllegalStateException("Maximum Java array size (2GB) exceeded by `ByteArrayBuilder`");
    }
}

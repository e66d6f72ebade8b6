/*
 * Hands out reusable byte and char buffers from a BufferPool and records each one it issues, so a
 * caller can take a given buffer only once until it is given back. Each allocXxx method checks
 * that its slot field is null, asks the pool for the buffer at a fixed index (0, 1 or 3) and
 * stores it in that slot. The matching releaseXxx checks that the returned array is not shorter
 * than the one issued, clears the slot and returns the array to the pool under the same index. The
 * object also carries the content source, a flag and the read features for its reader.
 */
package o;

public class BufferAllocator {
    protected final ContentSource content;
    protected byte[] byteBuffer0;
    protected char[] charBuffer0;
    protected char[] charBuffer1;
    protected byte[] byteBuffer1;
    protected final BufferPool bufferPool;
    protected byte[] byteBuffer3;
    @Deprecated
    protected final Object rawContent;
    protected char[] charBuffer3;
    protected final boolean flag;
    /**
     * Stays null until setFeatures is called, since the constructor does not set it.
     */
    protected ReadFeatures features;

    public BufferAllocator(BufferPool bufferpool, ContentSource restoring, boolean z) {
        this.bufferPool = bufferpool;
        this.content = restoring;
        // Read from the source once, at construction, and held in a final field.
        this.rawContent = restoring.getRawContent();
        this.flag = z;
    }

    public void setFeatures(ReadFeatures jsonreadfeatures) {
        this.features = jsonreadfeatures;
    }

    public ReadFeatures features() {
        return this.features;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public ContentSource content() {
        return this.content;
    }

    /**
     * Each call builds a new exception bound to this allocator's pool.
     */
    public StreamWriteException createException() {
        return new StreamWriteException(this.bufferPool);
    }

    /**
     * Uses pool index 0. Calling this again before releaseByteBuffer0 makes checkNotAllocated
     * throw IllegalStateException.
     */
    public byte[] allocByteBuffer0() {
        checkNotAllocated(this.byteBuffer0);
        byte[] buffer = this.bufferPool.allocByteBuffer(0);
        this.byteBuffer0 = buffer;
        return buffer;
    }

    public byte[] allocByteBuffer1() {
        checkNotAllocated(this.byteBuffer1);
        byte[] buffer = this.bufferPool.allocByteBuffer(1);
        this.byteBuffer1 = buffer;
        return buffer;
    }

    public byte[] allocByteBuffer3() {
        checkNotAllocated(this.byteBuffer3);
        byte[] buffer = this.bufferPool.allocByteBuffer(3);
        this.byteBuffer3 = buffer;
        return buffer;
    }

    public char[] allocCharBuffer0() {
        checkNotAllocated(this.charBuffer0);
        char[] buffer = this.bufferPool.allocCharBuffer(0);
        this.charBuffer0 = buffer;
        return buffer;
    }

    /**
     * Fills the same slot as allocCharBuffer0() and passes i unchanged to the pool's two-argument
     * allocCharBuffer.
     */
    public char[] allocCharBuffer0(int i) {
        checkNotAllocated(this.charBuffer0);
        char[] buffer = this.bufferPool.allocCharBuffer(0, i);
        this.charBuffer0 = buffer;
        return buffer;
    }

    public char[] allocCharBuffer1() {
        checkNotAllocated(this.charBuffer1);
        char[] buffer = this.bufferPool.allocCharBuffer(1);
        this.charBuffer1 = buffer;
        return buffer;
    }

    public char[] allocCharBuffer3(int i) {
        checkNotAllocated(this.charBuffer3);
        char[] buffer = this.bufferPool.allocCharBuffer(3, i);
        this.charBuffer3 = buffer;
        return buffer;
    }

    /**
     * A null array is ignored, which leaves the slot set, so allocByteBuffer0 still refuses a
     * second allocation.
     */
    public void releaseByteBuffer0(byte[] bArr) {
        if (bArr != null) {
            checkByteSize(bArr, this.byteBuffer0);
            // Clearing the slot is what allows allocByteBuffer0 to succeed again later.
            this.byteBuffer0 = null;
            this.bufferPool.releaseByteBuffer(0, bArr);
        }
    }

    public void releaseByteBuffer1(byte[] bArr) {
        if (bArr != null) {
            checkByteSize(bArr, this.byteBuffer1);
            this.byteBuffer1 = null;
            this.bufferPool.releaseByteBuffer(1, bArr);
        }
    }

    public void releaseByteBuffer3(byte[] bArr) {
        if (bArr != null) {
            checkByteSize(bArr, this.byteBuffer3);
            this.byteBuffer3 = null;
            this.bufferPool.releaseByteBuffer(3, bArr);
        }
    }

    public void releaseCharBuffer0(char[] cArr) {
        if (cArr != null) {
            checkCharSize(cArr, this.charBuffer0);
            this.charBuffer0 = null;
            this.bufferPool.releaseCharBuffer(0, cArr);
        }
    }

    public void releaseCharBuffer1(char[] cArr) {
        if (cArr != null) {
            checkCharSize(cArr, this.charBuffer1);
            this.charBuffer1 = null;
            this.bufferPool.releaseCharBuffer(1, cArr);
        }
    }

    public void releaseCharBuffer3(char[] cArr) {
        if (cArr != null) {
            checkCharSize(cArr, this.charBuffer3);
            this.charBuffer3 = null;
            this.bufferPool.releaseCharBuffer(3, cArr);
        }
    }

    /**
     * A non-null slot means an earlier alloc call has not yet been followed by its release.
     */
    protected final void checkNotAllocated(Object obj) {
        if (obj != null) {
            throw new IllegalStateException("Trying to call same allocXxx() method second time");
        }
    }

    /**
     * Accepts the same array or a different one at least as long. For example, with an issued
     * length of 8000, a returned array of 4000 throws and one of 16000 passes.
     */
    protected final void checkByteSize(byte[] bArr, byte[] bArr2) {
        if (bArr != bArr2 && bArr.length < bArr2.length) {
            throw createSizeException();
        }
    }

    protected final void checkCharSize(char[] cArr, char[] cArr2) {
        if (cArr != cArr2 && cArr.length < cArr2.length) {
            throw createSizeException();
        }
    }

    private IllegalArgumentException createSizeException() {
        return new IllegalArgumentException("Trying to release buffer smaller than original");
    }
}

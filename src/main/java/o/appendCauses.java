/*
 * Wraps a ByteBuffer as a Rewinder that rewinds to position 0 before each read and returns the
 * same buffer. The nested factory makes one wrapper per buffer.
 */
package o;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class appendCauses implements Rewinder<ByteBuffer> {
    private final ByteBuffer buffer;

    @Override // o.Rewinder
    public ByteBuffer read() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override // o.Rewinder
    public void write() {
    }

    public appendCauses(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    public static class ByteBufferSourceFactory implements Rewinder.Factory<ByteBuffer> {
        @Override // o.Rewinder.Factory
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override // o.Rewinder.Factory
        public Rewinder<ByteBuffer> read(ByteBuffer byteBuffer) {
            return new appendCauses(byteBuffer);
        }
    }
}

/*
 * Holds a byte array and a write position; the default buffer has 10 bytes, and the two-argument
 * form starts at a given position.
 */
package app;

public class ByteArraySink implements ByteSink {

    private byte[] buf;
    private int pos;

    public ByteArraySink() {
        this(10);
    }

	public ByteArraySink(int capacity) {
        this(new byte[capacity]);
    	}

	public ByteArraySink(byte[] buf) {
        this.buf = buf;
        this.pos = 0;
    }

	public ByteArraySink(byte[] buf, int pos) {
        this.buf = buf;
        this.pos = pos;
    }
}

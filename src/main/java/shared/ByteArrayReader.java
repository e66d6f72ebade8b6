package shared;

/**
 * Reads the given slice of the byte array; the position starts at offset, the read end
 * (currentLimit) at offset + length, and the pushed limit starts unbounded at Integer.MAX_VALUE.
 */
final class ByteArrayReader extends BaseReader {
    private final byte[] buffer;
    private int currentLimit;
    private int limit = Integer.MAX_VALUE;
    private int position;

    ByteArrayReader(byte[] buffer, int offset, int length, boolean flag, ReaderOptions options) {
        super(null);
        this.buffer = buffer;
        this.currentLimit = offset + length;
        this.position = offset;
    }

    // returns the previous limit
    public final int pushLimit(int newLimit) {
        int previousLimit = this.limit;
        this.limit = this.position + newLimit;
        int end = this.limit;
        if (end > 0) {
            this.currentLimit = end;
        } else {
            this.currentLimit = 0;
        }
        return previousLimit;
    }
}

/*
 * Reads typed fields from a table held in a ByteBuffer. init or initAndReturn positions the reader
 * first. Each getter then asks fieldOffset for its slot's offset and reads at that offset plus
 * position. A zero offset means the field is absent, so the getter returns 0 or false.
 */
package o;

import java.nio.ByteBuffer;

public final class FlatBufferTable extends BufferTable {
    public void init(int offset, ByteBuffer byteBuffer) {
        reset(offset, byteBuffer);
    }

    /**
     * Returns this, so one reused instance can be pointed at a new table and read in a single
     * expression.
     */
    public FlatBufferTable initAndReturn(int offset, ByteBuffer byteBuffer) {
        init(offset, byteBuffer);
        return this;
    }

    public int getId() {
        int offset = fieldOffset(4);
        if (offset != 0) {
            return this.buffer.getInt(offset + position);
        }
        return 0;
    }

    public boolean isEnabled() {
        int offset = fieldOffset(6);
        // A stored byte counts as true when it is nonzero; an absent field reads as false.
        return offset != 0 && this.buffer.get(offset + position) != 0;
    }

    public short getShortField() {
        int offset = fieldOffset(8);
        if (offset != 0) {
            return this.buffer.getShort(offset + position);
        }
        return 0;
    }

    public short getSecondShortField() {
        int offset = fieldOffset(12);
        if (offset != 0) {
            return this.buffer.getShort(offset + position);
        }
        return 0;
    }

    public short getThirdShortField() {
        int offset = fieldOffset(14);
        if (offset != 0) {
            return this.buffer.getShort(offset + position);
        }
        return 0;
    }

    public int getIntArrayItem(int index) {
        int offset = fieldOffset(16);
        // Elements are 4-byte ints, so index 3 reads at vectorStart + 12. Nothing here checks the
        // index, so callers keep it below getVector().
        return offset != 0 ? this.buffer.getInt(vectorStart(offset) + (index * 4)) : 0;
    }

    /**
     * Returns the element count of the same slot-16 vector that getIntArrayItem reads, or 0 when
     * that field is absent.
     */
    public int getVector() {
        int offset = fieldOffset(16);
        if (offset != 0) {
            return vectorLength(offset);
        }
        return 0;
    }
}

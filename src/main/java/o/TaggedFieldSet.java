/*
 * Keeps a list of raw tagged fields as two parallel arrays, where each tag packs a field number
 * above a three-bit wire type and the value's type depends on that wire type. Fields are appended
 * with storeField or by merging another set, counted in bytes by the size methods and written out
 * in stored order through a FieldWriter. A mutable flag guards both append paths, and
 * makeImmutable turns it off; the shared default instance is empty and immutable from the start.
 */
package o;

import java.util.Arrays;

public final class TaggedFieldSet {
    /**
     * Because equals only compares counts and entries, every empty set equals this one, and
     * mergeFrom uses that to skip empty merges.
     */
    private static final TaggedFieldSet DEFAULT_INSTANCE = new TaggedFieldSet(0, new int[0], new Object[0], false);
    private int count;
    private boolean isMutable;
    /**
     * A value of -1 means no size has been computed yet; getSerializedSize and
     * getSerializedSizeAsMessageSet both read and fill this one field.
     */
    private int memoizedSize = -1;
    /**
     * Slot i of tags and slot i of values describe the same field, and only the first count slots
     * of each hold live entries.
     */
    private int[] tags;
    private Object[] values;

    private TaggedFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    /**
     * The given arrays are adopted as they are, so count must not exceed their lengths.
     */
    private TaggedFieldSet(int i, int[] tags, Object[] values, boolean z) {
        this.count = i;
        this.tags = tags;
        this.values = values;
        this.isMutable = z;
    }

    /**
     * After this, checkMutable throws, so storeField always fails and mergeFrom fails for any
     * non-empty other set.
     */
    public final void makeImmutable() {
        this.isMutable = false;
    }

    static TaggedFieldSet newInstance() {
        return new TaggedFieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * Sets are equal only when they hold the same tags and equal values in the same order; array
     * capacity beyond count is ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof TaggedFieldSet)) {
            return false;
        }
        TaggedFieldSet other = (TaggedFieldSet) obj;
        int i = this.count;
        if (i != other.count) {
            return false;
        }
        int[] tagArray = this.tags;
        int[] otherTags = other.tags;
        for (int i2 = 0; i2 < i; i2++) {
            if (tagArray[i2] != otherTags[i2]) {
                return false;
            }
        }
        Object[] valueArray = this.values;
        Object[] otherValues = other.values;
        int i3 = this.count;
        for (int i4 = 0; i4 < i3; i4++) {
            if (!valueArray[i4].equals(otherValues[i4])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only live entries feed the hash, so it agrees with equals; for an empty set both partial
     * hashes stay 17 and the result is ((0 + 527) * 31 + 17) * 31 + 17 = 506991.
     */
    @Override
    public final int hashCode() {
        int i2 = this.count;
        int[] tagArray = this.tags;
        int tagHash = 17;
        for (int i5 = 0; i5 < i2; i5++) {
            tagHash = (tagHash * 31) + tagArray[i5];
        }
        Object[] valueArray = this.values;
        int i6 = this.count;
        int valueHash = 17;
        for (int i7 = 0; i7 < i6; i7++) {
            valueHash = (valueHash * 31) + valueArray[i7].hashCode();
        }
        return (((i2 + 527) * 31) + tagHash) * 31 + valueHash;
    }

    final void checkMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Growth takes the larger of the needed size and count * 1.5, never below 8; with count 8 and
     * 9 needed it grows to 12, while a merge needing 20 from count 8 grows straight to 20.
     */
    private final void ensureCapacity(int minCapacity) {
        int[] current = this.tags;
        if (minCapacity > current.length) {
            int grown = this.count + this.count / 2;
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(current, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    /**
     * Builds arrays sized exactly to the combined count, first's entries followed by second's, so
     * neither input is changed and the result is mutable whatever the inputs were.
     */
    static TaggedFieldSet mutableCopyOf(TaggedFieldSet first, TaggedFieldSet second) {
        int total = first.count + second.count;
        int[] tagArray = Arrays.copyOf(first.tags, total);
        System.arraycopy(second.tags, 0, tagArray, first.count, second.count);
        Object[] valueArray = Arrays.copyOf(first.values, total);
        System.arraycopy(second.values, 0, valueArray, first.count, second.count);
        return new TaggedFieldSet(total, tagArray, valueArray, true);
    }

    /**
     * Sums each field's encoded size by wire type and caches the total; for example tag 26 is
     * field 3 with wire type 2, counted as its tag, a length prefix and the bytes.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size == -1) {
            int total = 0;
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                // a tag holds the field number above the low three wire-type bits
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                int fieldSize;
                if (wireType != 0) {
                    if (wireType == 1) {
                        ((Long) this.values[i]).longValue();
                        // A fixed 64-bit field always takes 8 bytes after its tag, whatever the
                        // value; the unboxing above only forces the value to be a Long.
                        fieldSize = OutputSizes.varintSize(fieldNumber << 3) + 8;
                    } else {
                        if (wireType == 2) {
                            ByteSequence bytes = (ByteSequence) this.values[i];
                            int tagSize = OutputSizes.varintSize(fieldNumber << 3);
                            int length = bytes.size();
                            total += tagSize + (OutputSizes.varintSize(length) + length);
                            // The length-delimited total is added here directly, so continue skips
                            // the shared addition at the end of the loop.
                            continue;
                        }
                        if (wireType != 3) {
                            if (wireType != 5) {
                                // Wire types other than 0, 1, 2, 3 and 5 cannot be sized and raise
                                // IllegalStateException.
                                throw new IllegalStateException(com.google.android.gms.internal.measurement.zzkp.zza());
                            }
                            ((Integer) this.values[i]).intValue();
                            fieldSize = OutputSizes.varintSize(fieldNumber << 3) + 4;
                        } else {
                            // a group is framed by a start tag and an end tag
                            int groupTagSize = OutputSizes.computeTagSize(fieldNumber);
                            // The nested set's size is computed recursively, which also caches it
                            // inside that set.
                            fieldSize = groupTagSize + groupTagSize + ((TaggedFieldSet) this.values[i]).getSerializedSize();
                        }
                    }
                } else {
                    long value = (Long) this.values[i];
                    fieldSize = OutputSizes.varintSize(fieldNumber << 3) + OutputSizes.varintSize(value);
                }
                total += fieldSize;
            }
            this.memoizedSize = total;
            return total;
        }
        return size;
    }

    /**
     * Treats every entry as a message-set item whose value must be a ByteSequence whatever its
     * wire type: each adds varintSize(8) twice, varintSize(16) plus the varint of the field
     * number, and varintSize(24) plus a length prefix and the bytes.
     */
    public final int getSerializedSizeAsMessageSet() {
        int size = this.memoizedSize;
        if (size == -1) {
            int total = 0;
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                ByteSequence bytes = (ByteSequence) this.values[i];
                int itemTagSize = OutputSizes.varintSize(8);
                int length = bytes.size();
                total += itemTagSize + itemTagSize + (OutputSizes.varintSize(16)
                        + OutputSizes.varintSize(tag >>> 3))
                        + (OutputSizes.varintSize(24)
                        + (OutputSizes.varintSize(length) + length));
            }
            this.memoizedSize = total;
            return total;
        }
        return size;
    }

    /**
     * Checking mutability before growing means an immutable set's arrays are never replaced;
     * entries keep insertion order and repeated tags are simply stored again.
     */
    final void storeField(int tag, Object value) {
        checkMutable();
        ensureCapacity(this.count + 1);
        int[] tagArray = this.tags;
        int index = this.count;
        tagArray[index] = tag;
        this.values[index] = value;
        this.count = index + 1;
    }

    /**
     * Appends other's entries after this set's and returns this for chaining; other stays
     * unchanged. An empty other returns before the mutability check, so merging it is allowed even
     * on an immutable set.
     */
    final TaggedFieldSet mergeFrom(TaggedFieldSet other) {
        if (other.equals(DEFAULT_INSTANCE)) {
            return this;
        }
        checkMutable();
        int newCount = this.count + other.count;
        // Capacity must be ensured before the copies, or the arraycopy calls would run past the
        // old array ends.
        ensureCapacity(newCount);
        System.arraycopy(other.tags, 0, this.tags, this.count, other.count);
        System.arraycopy(other.values, 0, this.values, this.count, other.count);
        this.count = newCount;
        return this;
    }

    /**
     * Writes entries in stored order using the same wire-type dispatch as getSerializedSize, so
     * both must change together; an empty set writes nothing and an unknown wire type throws
     * RuntimeException.
     */
    public final void writeTo(FieldWriter writer) {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType != 3) {
                                if (wireType != 5) {
                                    throw new RuntimeException(com.google.android.gms.internal.measurement.zzkp.zza());
                                }
                                writer.writeFixed32(fieldNumber, ((Integer) value).intValue());
                            } else {
                                // A group is written as a start marker, the nested set's own
                                // fields and an end marker, all with the same field number.
                                writer.writeStartGroup(fieldNumber);
                                ((TaggedFieldSet) value).writeTo(writer);
                                writer.writeEndGroup(fieldNumber);
                            }
                        } else {
                            writer.writeBytes(fieldNumber, (ByteSequence) value);
                        }
                    } else {
                        writer.writeFixed64(fieldNumber, ((Long) value).longValue());
                    }
                } else {
                    writer.writeInt64(fieldNumber, ((Long) value).longValue());
                }
            }
        }
    }

    /**
     * Each entry is printed under its field number alone, so tag 26 appears as field "3" and the
     * wire type is dropped.
     */
    final void printWithIndent(StringBuilder builder, int indent) {
        for (int i = 0; i < this.count; i++) {
            MessageTextFormatter.printField(builder, indent, String.valueOf(this.tags[i] >>> 3), this.values[i]);
        }
    }

    /**
     * Returns the shared empty immutable set, so calling storeField on it throws
     * UnsupportedOperationException.
     */
    public static TaggedFieldSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

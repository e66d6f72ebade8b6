package o;

import java.util.Arrays;

final class PrefixBytes extends ByteSequence
{
    private final byte[] bytes;
    
    /**
     * Arrays shorter than 25 are zero-padded in the copy given to super.
     */
    PrefixBytes(final byte[] array) {
        // The superclass only receives the first 25 bytes
        super(Arrays.copyOfRange(array, 0, 25));
        this.bytes = array;
    }
    
    @Override
    final byte[] getBytes() {
        return this.bytes;
    }
}

package common;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that decrypts the 16-byte blocks of the wrapped stream. The last
 * byte of the final block gives the number of padding bytes to drop.
 */
public class BlockDecryptingInputStream extends FilterInputStream {
    private static final byte[] inverseSbox = CipherTables.inverseSbox;
    private static final int[] inverseTable0 = CipherTables.inverseTable0;
    private static final int[] inverseTable1 = CipherTables.inverseTable1;
    private static final int[] inverseTable2 = CipherTables.inverseTable2;
    private static final int[] inverseTable3 = CipherTables.inverseTable3;
    private final int[] state = new int[4];
    private final byte[] block = new byte[16];
    private final byte[] output = new byte[16];
    private final int rounds;
    private final int[] roundKeys;
    private final byte[][] invKeys; // inverted column permutations
    private final int resetInterval;  // blocks per cycle that get decrypted
    private final int resetLimit;  // length of a cycle in blocks
    private int blockCounter = 1;
    private int pendingByte = Integer.MAX_VALUE;
    private int outputPos = 16;  // points to next byte to provide
    private int outputLimit = 16; // points to first byte not to provide

    /**
     * Creates a stream that provides decrypted bytes from an
     * underlying stream.
     *
     * @param in        stream to read encrypted data from
     * @param rounds    the number of rounds
     * @param key       key material for the round keys
     * @param invKeys   column permutations, inverted before use
     * @param resetInterval number of blocks per cycle that get decrypted
     * @param resetLimit    length of a cycle; later blocks of a cycle are copied as they are
     */
    public BlockDecryptingInputStream(InputStream in, int rounds, byte[] key, byte[][] invKeys, int resetInterval, int resetLimit) {
        super(new BufferedInputStream(in, 4096));
        this.rounds = rounds;
        this.roundKeys = CipherTables.expandKey(key, rounds);
        this.invKeys = invertKeys(invKeys);
        this.resetInterval = resetInterval;
        this.resetLimit = resetLimit;
    }

    /**
     * Construct with reset limits at default 100.
     */
    public BlockDecryptingInputStream(InputStream in, int rounds, byte[] key, byte[][] invKeys) {
        this(in, rounds, key, invKeys, 100, 100);
    }

    public boolean markSupported() {
        return false;
    }

    @Override
    public synchronized void mark(int readlimit) {
    }

    @Override
    public synchronized void reset() {
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        if (outputPos >= outputLimit) {
            return -1;
        }

        return output[outputPos++] & 0xff;
    }

    @Override
    public int read(byte[] buf) throws IOException {
        return read(buf, 0, buf.length);
    }

    @Override
    public int read(byte[] buf, int offset, int len) throws IOException {
        int count = offset;

        while (count < offset + len) {
            fillBuffer();
            if (outputPos >= outputLimit) {
                if (count == offset) {
                    return -1;
                }
                return len - (offset + len - count);
            }

            buf[count++] = output[outputPos++];
        }

        return len;
    }

    @Override
    public long skip(long count) throws IOException {
        long loop = 0;

        while (loop < count) {
            if (read() == -1) {
                return loop;
            }
            loop++;
        }
        return loop;
    }

    @Override
    public int available() throws IOException {
        fillBuffer();

        return outputLimit - outputPos;
    }

    @Override
    public void close() throws IOException {
        super.close();
    }

    // Inverts each byte permutation in the given array.
    private byte[][] invertKeys(byte[][] invKeyBytes) {
        byte[][] keys = new byte[invKeyBytes.length][];

        for (int i = 0; i < invKeyBytes.length; i++) {
            keys[i] = new byte[invKeyBytes[i].length];

            for (int j = 0; j < invKeyBytes[i].length; j++) {
                keys[i][invKeyBytes[i][j]] = (byte) j;
            }
        }

        return keys;
    }

      // fills the output buffer with the next block once it is used up, decrypting as needed.
      private int fillBuffer() throws IOException {
        int len;

        if (pendingByte == Integer.MAX_VALUE) {
            pendingByte = in.read();
        }

        if (outputPos == 16) {
            block[0] = (byte)pendingByte;
            if (pendingByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int pos = 1;
            while ((len = in.read(block, pos, 16 - pos)) > 0) {
                pos += len;
                if (pos >= 16) {
                    break;
                }
            }

            if (pos < 16) {
                throw new IllegalStateException("unexpected block size");
            }

            if (resetInterval == resetLimit) {
                // not resetting
                processBlock(block, 0, output, 0);
            } else {
                if (blockCounter <= resetInterval) {
                    processBlock(block, 0, output, 0);
                } else {
                    System.arraycopy(block, 0, output, 0, block.length);
                }
                advanceCounter();
            }

            pendingByte = in.read();
            outputPos = 0;
            if (pendingByte < 0) {
                outputLimit = 16 - (output[15] & 0xff);
            } else {
                outputLimit = 16;
            }
        }
        return outputLimit;
    }

      // Processes a 16 byte block with the given offset.
      private void processBlock(byte[] input, int inPos, byte[] output, int outPos) {

        // Initialize r and rounds
        int r = 1;
        int rounds = this.rounds;

        // Tmp variables
        int t0, t1, t2, t3, t;
    
        // Initialize state
        final int[] state = this.state;

        // load the input
        state[0] = (input[inPos  ] << 24      |
                   (input[inPos+  1] & 0xff) << 16 |
                   (input[inPos+  2] & 0xff) <<  8 |
                   (input[inPos+  3] & 0xff))      ^ roundKeys[0];
        state[1] = (input[inPos+  4] << 24      |
                   (input[inPos+  5] & 0xff) << 16 |
                   (input[inPos+  6] & 0xff) <<  8 |
                   (input[inPos+  7] & 0xff))      ^ roundKeys[1];
        state[2] = (input[inPos+  8] << 24      |
                   (input[inPos+  9] & 0xff) << 16 |
                   (input[inPos+ 10] & 0xff) <<  8 |
                   (input[inPos+ 11] & 0xff))      ^ roundKeys[2];
        state[3] = (input[inPos+ 12] << 24      |
                   (input[inPos+ 13] & 0xff) << 16 |
                   (input[inPos+ 14] & 0xff) <<  8 |
                   (input[inPos+ 15] & 0xff))      ^ roundKeys[3];

        // Initialize key pointer
        int kp = 4;
    
        // inverse round function
        while(r++ < rounds) {
            // Independent lookups.
            t0 = inverseTable0[state[invKeys[0][0]] >>> 24 ] ^ inverseTable1[state[invKeys[1][0]] >>> 16 & 0xFF] ^ inverseTable2[state[invKeys[2][0]] >>> 8 & 0xFF] ^ inverseTable3[state[invKeys[3][0]] & 0xFF ] ^ roundKeys[kp];
            t1 = inverseTable0[state[invKeys[0][1]] >>> 24 ] ^ inverseTable1[state[invKeys[1][1]] >>> 16 & 0xFF] ^ inverseTable2[state[invKeys[2][1]] >>> 8 & 0xFF] ^ inverseTable3[state[invKeys[3][1]] & 0xFF ] ^ roundKeys[kp+1];
            t2 = inverseTable0[state[invKeys[0][2]] >>> 24 ] ^ inverseTable1[state[invKeys[1][2]] >>> 16 & 0xFF] ^ inverseTable2[state[invKeys[2][2]] >>> 8 & 0xFF] ^ inverseTable3[state[invKeys[3][2]] & 0xFF ] ^ roundKeys[kp+2];
            t3 = inverseTable0[state[invKeys[0][3]] >>> 24 ] ^ inverseTable1[state[invKeys[1][3]] >>> 16 & 0xFF] ^ inverseTable2[state[invKeys[2][3]] >>> 8 & 0xFF] ^ inverseTable3[state[invKeys[3][3]] & 0xFF ] ^ roundKeys[kp+3];

            // Update state
            state[0] = t0;
            state[1] = t1;
            state[2] = t2;
            state[3] = t3;
                      
            // Move along key columns
            kp+=4;
        }
      
        // final round substitution and add last key
        t = roundKeys[kp];

        output[outPos  ] = (byte)(inverseSbox[state[invKeys[0][0]] >>> 24 ] ^ (t >>> 24));
        output[outPos+1] = (byte)(inverseSbox[state[invKeys[1][0]] >>> 16 & 0xFF] ^ (t >>> 16));
        output[outPos+2] = (byte)(inverseSbox[state[invKeys[2][0]] >>> 8 & 0xFF] ^ (t >>> 8));
        output[outPos+3] = (byte)(inverseSbox[state[invKeys[3][0]] & 0xFF ] ^ (t));

        t = roundKeys[kp+1];

        output[outPos+4] = (byte)(inverseSbox[state[invKeys[0][1]] >>> 24 ] ^ (t >>> 24));
        output[outPos+5] = (byte)(inverseSbox[state[invKeys[1][1]] >>> 16 & 0xFF] ^ (t >>> 16));
        output[outPos+6] = (byte)(inverseSbox[state[invKeys[2][1]] >>> 8 & 0xFF] ^ (t >>> 8));
        output[outPos+7] = (byte)(inverseSbox[state[invKeys[3][1]] & 0xFF ] ^ t);

        t = roundKeys[kp+2];

        output[outPos+8] = (byte)(inverseSbox[state[invKeys[0][2]] >>> 24 ] ^ (t >>> 24));
        output[outPos+9] = (byte)(inverseSbox[state[invKeys[1][2]] >>> 16 & 0xFF] ^ (t >>> 16));
        output[outPos+10] = (byte)(inverseSbox[state[invKeys[2][2]] >>> 8 & 0xFF] ^ (t >>> 8));
        output[outPos+11] = (byte)(inverseSbox[state[invKeys[3][2]] & 0xFF ] ^ t);

        t = roundKeys[kp+3];

        output[outPos+12] = (byte)(inverseSbox[state[invKeys[0][3]] >>> 24 ] ^ (t >>> 24));
        output[outPos+13] = (byte)(inverseSbox[state[invKeys[1][3]] >>> 16 & 0xFF] ^ (t >>> 16));
        output[outPos+14] = (byte)(inverseSbox[state[invKeys[2][3]] >>> 8 & 0xFF] ^ (t >>> 8));
        output[outPos+15] = (byte)(inverseSbox[state[invKeys[3][3]] & 0xFF ] ^ t);
    }

    private void advanceCounter() {
        if (blockCounter < resetLimit) {
            blockCounter++;
        } else {
            blockCounter = 1;
        }
    }
}

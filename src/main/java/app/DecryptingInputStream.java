/*
 * Serves plaintext from an underlying stream that is read in 8-byte blocks. Each public read path
 * calls fillBuffer, which keeps one byte of lookahead in pendingByte so it can tell when a block
 * is the last one and trim its padding. The constructor derives four key words through loadKey.
 * decryptBlock runs a reversed round loop over them and, in mode 3, also chains with the previous
 * ciphertext. When checkInterval differs from counterMax, only part of each cycle of blocks is
 * decrypted.
 */
package app;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that decrypts 8-byte blocks with a TEA-like cipher. In mode 3 each
 * decrypted block is additionally XORed with the previous ciphertext block. The last
 * block stores the number of padding bytes in its final byte.
 */
public class DecryptingInputStream extends FilterInputStream {

	/**
	 * 由黄金分割比得出的轮常数，截断为 16 位。
	 */
	private static final short goldenRatio = (short) ((Math.sqrt(5d) - 1) * Math.pow(2d, 15d));

	/**
	 * The four 32-bit key words are set once by loadKey; keyWord2 and keyWord3 mix into v1, and
	 * keyWord0 and keyWord1 mix into v0.
	 */
	private int keyWord0;

	private int keyWord1;

	private int keyWord2;

	private int keyWord3;

	private int mode;

	private int rounds;

	private byte[] buffer;

	private byte[] iv;

	private byte[] previousBlock;

	/**
	 * Next index to hand out from buffer; the value 8 means the block is used up and the next
	 * fillBuffer must load another.
	 */
	private int position;

	/**
	 * End of readable bytes in buffer: 8 for ordinary blocks, and less for the last block once
	 * padding is removed.
	 */
	private int limit;

	/**
	 * Integer.MAX_VALUE marks that no lookahead byte has been read yet; after that this holds the
	 * next byte of in, or -1 at end.
	 */
	private int pendingByte = Integer.MAX_VALUE;

	private final int counterMax;

	/**
	 * Cycles through 1..counterMax and picks which blocks get decrypted when checkInterval and
	 * counterMax differ.
	 */
	private int blockCounter = 1;

	private final int checkInterval;

	public DecryptingInputStream(InputStream in, int[] key, int serial, byte[] ivData,
			int roundCount, int blockMode,
			int resync, int period) {
		// 开启 4096大小的缓冲区
		super(new BufferedInputStream(in, 4096));
		buffer = new byte[8];
		previousBlock = new byte[8];
		position = 8;
		limit = 8;
		// Clamps rounds into 5..16, so 3 becomes 5 and 20 becomes 16.
		this.rounds = Math.min(Math.max(roundCount, 5), 16);
		this.mode = blockMode;
		iv = new byte[8];
		// ivData is read only in mode 3, and then it needs at least 8 bytes or arraycopy throws.
		if ((blockMode == 3)) {
			System.arraycopy(ivData, 0, iv, 0, 8);
		}
		// 拼接成一个 64 位的值
		long sk = ((key[0] & 0xffffffffL) << 32) | (key[1] & 0xffffffffL);
		// 加载密钥
		this.loadKey(sk, serial);
		this.checkInterval = resync;
		this.counterMax = period;
	}

	public DecryptingInputStream(InputStream in, int[] key, int serial, byte[] iv,
			int roundCount, int blockMode) {
		// The equal defaults mean every block is decrypted.
		this(in, key, serial, iv, roundCount, blockMode, 100, 100);
	}

	@Override
	public int read() throws IOException {
		this.fillBuffer();
		if (limit <= this.position) {
			return -1;
		}
		// Masking returns 0..255, so a 0xFF byte is not mistaken for -1.
		return ((buffer[this.position++]) & 0xff);
	}

	@Override
	public int read(byte[] buffer, int offset, int len) throws IOException {
		int end = offset + len;
		for (int i = offset; i < end; i++) {
			fillBuffer();
			// 达到缓存长度。
			if (limit <= this.position) {
				// 没有读取字节。
				if (i == offset) {
					return -1;
					// 读取字节数。
				} else {
					// This equals i - offset; for example offset 2 and len 5 stopping at i = 5
					// gives 3.
					return len - (end - i);
				}
			}
			buffer[i] = this.buffer[this.position++];
		}
		return len;
	}

	@Override
	public long skip(long amount) throws IOException {
		long skipped = 0L;
		// Skipping reads byte by byte, so skipped blocks still pass through fillBuffer and the
		// chaining state stays in step.
		while (skipped < amount && this.read() != -1) {
			skipped++;
		}
		return skipped;
	}

	@Override
	public boolean markSupported() {
		return false;
	}

	@Override
	public int available() throws IOException {
		this.fillBuffer();
		return this.limit - this.position;
	}

	/**
	 * 加载密钥：rc 为 0 时由 value 派生四个密钥字，否则与 rc 组合。
	 */
	private void loadKey(long value, int rc) {
		if (rc == 0) {
			this.setKeyWords(value);
		} else {
			this.keyWord0 = (int) value;
			// keyWord0 is the low half of the packed key (key[1]) and keyWord3 the high half
			// (key[0]).
			this.keyWord1 = this.keyWord0 * rc;
			this.keyWord2 = this.keyWord0 ^ rc;
			this.keyWord3 = (int) (value >> 32);
		}
	}

	private void setKeyWords(long keyBytes) {
		this.keyWord0 = (int) keyBytes;
		this.keyWord1 = (int) (((((keyBytes >> 3) * goldenRatio) >> 32)));
		this.keyWord2 = (int) (keyBytes >> 32);
		this.keyWord3 = (int) ((keyBytes >> 3) + goldenRatio);
	}

	private void decryptBlock() {
		if (this.mode == 3) {
			// The ciphertext is saved before decryption overwrites buffer, because mode 3 needs it
			// as the next block's chaining value.
			System.arraycopy(this.buffer, 0, this.previousBlock, 0, this.buffer.length);
		}
		int v0 = ((this.buffer[0]) << 24 & ~0xffffff)
				+ ((this.buffer[1]) << 16 & 0xff0000)
				+ ((this.buffer[2]) << 8 & 0xff00)
				+ (this.buffer[3] & 0xff);
		int v1 = ((this.buffer[4]) << 24 & ~0xffffff)
				+ ((this.buffer[5]) << 16 & 0xff0000)
				+ ((this.buffer[6]) << 8 & 0xff00)
				+ (this.buffer[7] & 0xff);
		int sum;
		for (int i = 0; i < this.rounds; ++i) {
			// goldenRatio is -25033, because the double 40503.6 narrows through int to short. With
			// 8 rounds the first sum is 8 × -25033 = -200264, and it shrinks to 1 × goldenRatio by
			// the last round.
			sum = (rounds - i) * goldenRatio;
			v1 -= (((((v0 << 4) + keyWord2)) ^ (v0 + sum) ^ (((v0 >>> 5)) + keyWord3)));
			v0 -= ((((v1 << 4) + keyWord0)) ^ (v1 + sum) ^ (((v1 >>> 5)) + keyWord1));
		}
		this.buffer[0] = (byte) (v0 >> 24);
		this.buffer[1] = (byte) (v0 >> 16);
		this.buffer[2] = (byte) (v0 >> 8);
		this.buffer[3] = (byte) v0;
		this.buffer[4] = (byte) (v1 >> 24);
		this.buffer[5] = (byte) (v1 >> 16);
		this.buffer[6] = (byte) (v1 >> 8);
		this.buffer[7] = (byte) v1;
		if (this.mode == 3) {
			// The plaintext is XORed with iv, and then iv becomes this block's ciphertext, so the
			// first block uses ivData and later blocks use their predecessor.
			this.xorIv();
			System.arraycopy(this.previousBlock, 0, this.iv, 0, this.previousBlock.length);
		}
	}

	private void xorIv() {
		for (int i = 0; i < 8; i++) {
			this.buffer[i] ^= this.iv[i];
		}
	}

	private int fillBuffer() throws java.io.IOException {
		if (pendingByte == Integer.MAX_VALUE) {
			pendingByte = in.read();
		}

		// A refill only happens once all 8 bytes are consumed; after a short last block, position
		// stays below 8, so read sees limit <= position and returns -1.
		if ((this.position == 8)) {
			buffer[0] = (byte) pendingByte;
			// At a block boundary, -1 means the input is empty or ended after a full block without
			// any padding block following, and the code throws IllegalStateException.
			if (pendingByte < 0) {
				throw new IllegalStateException("unexpected block size");
			}
			int offset = 1;
			int length = 8;
			do {
				// Reads are looped because in.read may return fewer bytes than asked for; a short
				// final block throws.
				int count = in.read(buffer, offset, length - offset);
				if (count <= 0) {
					break;
				}
				offset += count;
			} while (offset < 8);
			if (offset < 8) {
				throw new IllegalStateException("unexpected block size");
			}
			// 两者相等时每块都解密；否则每 counterMax 块中只解密前 checkInterval 块。
			if (checkInterval == counterMax) {
				decryptBlock();
			} else {
				// For example, with checkInterval 2 and counterMax 5, blocks 1–2 of every 5 are
				// decrypted and blocks 3–5 pass through unchanged.
				if (blockCounter <= checkInterval) {
					decryptBlock();
				}
				advanceCounter();
			}

			pendingByte = in.read();
			// Reading one byte ahead reveals whether this is the last block; if so, a final byte
			// of 3 gives limit 5.
			this.position = 0;
			// 最后一块的末字节是填充字节数。
			this.limit = (pendingByte < 0 ? (8 - (buffer[7] & 0xff)) : 8);
		}
		return limit;
	}

	private void advanceCounter() {
		// Wraps after counterMax, so with 5 the sequence runs 1,2,3,4,5,1.
		if (blockCounter < counterMax) {
			blockCounter++;
		} else {
			blockCounter = 1;
		}
	}
}

/*
 * Wraps an input stream so that reaching end of stream before a set number of bytes have been read
 * raises an IOException instead of a normal end. Each read runs under the instance lock, adds the
 * bytes read to a running count, and checks that count against the limit only when the underlying
 * stream reports end of stream.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A wrapper stream around another {@link InputStream} that throws an exception if the stream ends
 * before the specified number of bytes has been read.
 */
public final class getHasIap extends FilterInputStream {
  private final long limit;
  private int bytesRead;

  public static InputStream wrap(final InputStream inputStream, final long size) {
    return new getHasIap(inputStream, size);
  }

  private getHasIap(InputStream is, long size) {
    super(is);
    this.limit = size;
  }

  @Override
  public int available() throws IOException {
    synchronized (this) {
      return (int) Math.max(limit - bytesRead, in.available());
    }
  }

  @Override
  public int read() throws IOException {
    synchronized (this) {
      int value = super.read();
      updateCount(value >= 0 ? 1 : -1);
      return value;
    }
  }

  @Override
  public int read(final byte[] b) throws IOException {
    return read(b, 0 /* off */, b.length);
  }

  @Override
  public int read(final byte[] b, final int off, final int len) throws IOException {
    synchronized (this) {
      return updateCount(super.read(b, off, len));
    }
  }

  /**
   * A non-negative result is added to the count and returned as is. Otherwise it is end of stream,
   * which throws if bytes remain. Example: limit 10, 6 bytes read, then -1 gives "expected: 10,
   * but read: 6".
   */
  private int updateCount(int read) throws IOException {
    if (read >= 0) {
      bytesRead += read;
    } else  {
      if (limit - bytesRead > 0) {
        throw new IOException("Failed to read all expected data, expected: " + limit
            + ", but read: " + bytesRead);
      }
    }
    return read;
  }
}
